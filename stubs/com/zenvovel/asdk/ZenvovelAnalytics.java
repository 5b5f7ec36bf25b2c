/*
 * Each report only logs its argument, and nothing is sent to the analytics service.
 */
package com.zenvovel.asdk;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;

/**
 * Part of the Zenvovel stand-in (see ZenvovelCore): each report is written to the log.
 */
public class ZenvovelAnalytics {

    public static void setCustomerUserId(String userId) {
        ZenvovelCore.log("setCustomerUserId " + userId);
    }

    public static void onSdkRegistration(SdkUserInfo userInfo) {
        ZenvovelCore.log("onSdkRegistration " + userInfo);
    }

    public static void onSdkLogin(SdkUserInfo userInfo) {
        ZenvovelCore.log("onSdkLogin " + userInfo);
    }

    public static void onGameRegistration(EventData data) {
        ZenvovelCore.log("onGameRegistration " + data);
    }

    public static void onEnterGame(EventData data) {
        ZenvovelCore.log("onEnterGame " + data);
    }

    public static void onLevelUp(EventData data) {
        ZenvovelCore.log("onLevelUp " + data);
    }

    public static void onPayRequest(EventData data) {
        ZenvovelCore.log("onPayRequest " + data);
    }

    public static void onPaySuccess(EventData data) {
        ZenvovelCore.log("onPaySuccess " + data);
    }

    public static void onTutorialCompleted(EventData data) {
        ZenvovelCore.log("onTutorialCompleted " + data);
    }

    public static void onEvent(EventData data) {
        ZenvovelCore.log("onEvent " + data);
    }
}
