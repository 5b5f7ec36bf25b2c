package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * 分享渠道项
 */
public class ShareItem {
}
