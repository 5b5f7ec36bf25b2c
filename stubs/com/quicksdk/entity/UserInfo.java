/*
 * User.login fills both fields.
 */
package com.quicksdk.entity;

/**
 * Part of the QuickSDK stand-in (see com.quicksdk.QuickSDK): the account that signed in.
 */
public class UserInfo {

    private String uid;
    private String token;

    public void setUID(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUID() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
