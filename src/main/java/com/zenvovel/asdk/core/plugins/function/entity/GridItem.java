/*
 * Holds one authTag with the same shape as AuthorizeItem; IFunctionManager.addBindAccountItem
 * accepts these.
 */
package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * 绑定账号面板中的一项，以 authTag 区分授权渠道
 */
public class GridItem {

    private final String authTag;

    public GridItem(String authTag) {
        this.authTag = authTag;
    }

    public String getAuthTag() {
        return authTag;
    }
}
