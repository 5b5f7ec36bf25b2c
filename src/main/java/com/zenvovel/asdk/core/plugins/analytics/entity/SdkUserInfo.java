/*
 * Holds an account's uid and user name, set separately. toString gives "uid=<uid>,
 * userName=<name>" and prints null for an unset value.
 */
package com.zenvovel.asdk.core.plugins.analytics.entity;

/**
 * SDK 账号信息
 */
public class SdkUserInfo {

    private String uid;
    private String userName;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "uid=" + uid + ", userName=" + userName;
    }
}
