package com.zenvovel.asdk.core.plugins.function.listener;

/**
 * 防沉迷状态回调
 */
public interface CheckAntiStatusCallback {
}
