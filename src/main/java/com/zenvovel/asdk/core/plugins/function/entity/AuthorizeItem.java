/*
 * Holds a single authTag, set once in the constructor; AuthorizeCallback.onAuthorize receives
 * these.
 */
package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * 授权项，以 authTag 区分授权渠道
 */
public class AuthorizeItem {

    private final String authTag;

    public AuthorizeItem(String authTag) {
        this.authTag = authTag;
    }

    public String getAuthTag() {
        return authTag;
    }
}
