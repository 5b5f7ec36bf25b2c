/*
 * Two entry points: onAuthorize receives an AuthorizeItem, and onAuthorizeReq receives a parameter
 * map with a tag.
 */
package com.zenvovel.asdk.core.plugins.function.listener;

import com.zenvovel.asdk.core.plugins.function.entity.AuthorizeItem;

import java.util.Map;

/**
 * 授权回调：选中授权项，或请求授权信息
 */
public interface AuthorizeCallback {
    void onAuthorize(AuthorizeItem item);

    void onAuthorizeReq(Map<String, Object> params, String tag);
}
