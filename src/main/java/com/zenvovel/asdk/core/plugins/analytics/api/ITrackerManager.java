package com.zenvovel.asdk.core.plugins.analytics.api;

/**
 * 统计插件管理：与 ITracker 同样的回调，分发给各统计插件
 */
public interface ITrackerManager extends ITracker {
}
