package com.zenvovel.asdk.core.plugins.analytics.entity;

/**
 * 渠道支付成功记录，由 ITracker.onPaySuccessForSdk 成批传入
 */
public class SdkPaySuccess {
}
