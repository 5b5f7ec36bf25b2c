package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * 防沉迷状态查询信息
 */
public class CheckStatusInfo {
}
