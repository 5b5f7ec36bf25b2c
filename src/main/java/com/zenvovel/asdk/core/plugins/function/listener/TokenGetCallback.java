package com.zenvovel.asdk.core.plugins.function.listener;

/**
 * 管理器获取令牌回调
 */
public interface TokenGetCallback {
}
