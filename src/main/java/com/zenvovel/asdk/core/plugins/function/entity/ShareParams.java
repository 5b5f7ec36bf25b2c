package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * 分享内容
 */
public class ShareParams {
}
