package com.zenvovel.asdk.core.plugins.function.listener;

/**
 * 校验令牌回调
 */
public interface CheckTokenCallback {
}
