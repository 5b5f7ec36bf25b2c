/*
 * Implements the tracker-manager contract with bodies that ignore their arguments and do nothing,
 * apart from versionName, which returns an empty string. Unlike DefaultTracker, its onAdEvent has
 * no empty-type check, no switch and no log, so ad events passed here vanish silently. No state is
 * kept and no method calls another, so the methods may be called in any order, any number of
 * times, and with null arguments.
 */
package com.zenvovel.asdk.core.plugins.analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkPaySuccess;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Concrete, so it can be instantiated directly, or extended to override only some callbacks.
 */
public class DefaultTrackerManager implements ITrackerManager {
    @Override
    public String versionName() {
        // An empty string rather than null, so callers need no null check.
        return "";
    }

    /**
     * Both setParam overloads discard the JSON they receive, and nothing is stored for later
     * callbacks to read.
     */
    @Override
    public void setParam(JSONObject init) {

    }

    @Override
    public void setParam(JSONArray addr) {

    }

    @Override
    public void onApplicationOnCreate(Application application) {

    }

    @Override
    public void onAttachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * Ad events are dropped without validation: an empty or null eventType produces no log here,
     * unlike in DefaultTracker.
     */
    @Override
    public void onAdEvent(String eventType, Map<String, Object> params) {

    }

    @Override
    public void onEvent(EventData eventData) {

    }

    @Override
    public void onRealTimeEvent(EventData eventData) {

    }

    @Override
    public void onEnterGame(EventData eventData) {

    }

    @Override
    public void onGameRegistration(EventData eventData) {

    }

    @Override
    public void onServerEvent(JSONArray array) {

    }

    @Override
    public void onLevelUp(EventData eventData) {

    }

    @Override
    public void onTutorialCompleted(EventData eventData) {

    }

    @Override
    public void onAchievementUnlock(EventData eventData) {

    }

    /**
     * onPaySuccess, onPaySuccessForSdk and onPayRequest discard their data, and a null EventData
     * or list is accepted without error.
     */
    @Override
    public void onPaySuccess(EventData eventData) {

    }

    @Override
    public void onPaySuccessForSdk(List<SdkPaySuccess> params) {

    }

    @Override
    public void onPayRequest(EventData eventData) {

    }

    @Override
    public void onSdkLogin(SdkUserInfo userInfo) {

    }

    @Override
    public void onSdkRegistration(SdkUserInfo userInfo) {

    }

    @Override
    public void onLogoutSuccess(SdkUserInfo userInfo) {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onInitApiSuc() {

    }

    /**
     * The attribution callbacks ignore both the conversionData string and the map that accompanies
     * it.
     */
    @Override
    public void onAFEvent(String eventName, Map<String, Object> eventValues) {

    }

    @Override
    public void onAFConversionDataSuccess(String conversionData, Map<String, Object> conversionDataMap) {

    }

    @Override
    public void onRewardVideoAdShow(Map<String, Object> params) {

    }

    @Override
    public void onRewardVideoAdWatchComplete(Map<String, Object> params) {

    }

    /**
     * Permission results are ignored, so neither the permissions array nor the grantResults array
     * is read.
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
