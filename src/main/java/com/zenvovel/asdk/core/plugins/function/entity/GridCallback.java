/*
 * Single-method listener given a GridItem; IFunction.getBindAccountCallback returns one.
 */
package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * 绑定账号面板的点击回调
 */
public interface GridCallback {
    void onCallback(GridItem item);
}
