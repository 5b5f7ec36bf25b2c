package com.zenvovel.asdk.core.plugins.function.listener;

/**
 * 获取令牌回调
 */
public interface TokenCallback {
}
