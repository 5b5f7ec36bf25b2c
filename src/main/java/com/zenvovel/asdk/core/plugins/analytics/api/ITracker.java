/*
 * Declares the callbacks an analytics plugin receives. They cover configuration through setParam
 * and application and activity lifecycle hooks. They also carry game events as EventData, account
 * events as SdkUserInfo, and ad and attribution events as plain maps. ITrackerManager extends it
 * without adding anything, so a manager is called through exactly the same methods as a single
 * plugin.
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
 * 统计插件：生命周期、事件与广告上报
 */
public interface ITracker {
    String versionName();

    /**
     * setParam is overloaded on the JSON type, so the caller picks the overload by passing a
     * JSONObject or a JSONArray.
     */
    void setParam(JSONObject init);

    void setParam(JSONArray addr);

    void onApplicationOnCreate(Application application);

    void onAttachBaseContext(Context base);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    /**
     * Unlike most hooks here, onNewIntent and onConfigurationChanged receive no Activity, so an
     * implementation that needs one has to keep its own reference.
     */
    void onNewIntent(Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onTerminate(Application application);

    void onAdEvent(String eventType, Map<String, Object> params);

    void onEvent(EventData eventData);

    void onRealTimeEvent(EventData eventData);

    void onEnterGame(EventData eventData);

    void onGameRegistration(EventData eventData);

    void onServerEvent(JSONArray array);

    void onLevelUp(EventData eventData);

    void onTutorialCompleted(EventData eventData);

    void onAchievementUnlock(EventData eventData);

    void onPaySuccess(EventData eventData);

    /**
     * This is the one batched report: a whole list of SdkPaySuccess records arrives in a single
     * call.
     */
    void onPaySuccessForSdk(List<SdkPaySuccess> params);

    void onPayRequest(EventData eventData);

    void onSdkLogin(SdkUserInfo userInfo);

    void onSdkRegistration(SdkUserInfo userInfo);

    void onLogoutSuccess(SdkUserInfo userInfo);

    void onExit();

    void onInitApiSuc();

    void onAFEvent(String eventName, Map<String, Object> eventValues);

    void onAFConversionDataSuccess(String conversionData, Map<String, Object> conversionDataMap);

    void onRewardVideoAdShow(Map<String, Object> params);

    void onRewardVideoAdWatchComplete(Map<String, Object> params);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
