/*
 * Supplies a base tracker in which the lifecycle, game, payment, login and attribution callbacks
 * do nothing, so an implementation can override only the callbacks it needs. The one callback with
 * logic is onAdEvent. It drops events with a null or empty type and logs an error, and it passes
 * the rest to reportAdEvent only while adEventSwitch is true. reportAdEvent is itself empty here,
 * so an ad event reaches a reporting step only if a subclass both turns the switch on and
 * overrides reportAdEvent.
 */
package com.zenvovel.asdk.core.plugins.analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.analytics.entity.EventData;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkPaySuccess;
import com.zenvovel.asdk.core.plugins.analytics.entity.SdkUserInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultTracker implements ITracker {

    /**
     * Gate for ad reporting in onAdEvent: false by default and never assigned in this class, and
     * protected so a subclass can set it.
     */
    protected boolean adEventSwitch = false;

    @Override
    public String versionName() {
        return "";
    }

    /**
     * Both setParam overloads discard their argument, so nothing is configured unless a subclass
     * overrides them.
     */
    @Override
    public void setParam(JSONObject init) {

    }

    @Override
    public void setParam(JSONArray addr) {

    }

    /**
     * The Application and Activity lifecycle hooks through onTerminate are empty, and none of them
     * calls another method, so overriding one affects only that callback.
     */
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
     * The empty-type check runs before the switch is read, so a null or "" eventType always logs
     * an error, even while adEventSwitch is false. A valid type with the switch off is dropped
     * silently. params is passed on unchecked and may be null.
     */
    @Override
    public void onAdEvent(String eventType, Map<String, Object> params) {
        if (TextUtils.isEmpty(eventType)) {
            LogUtils.e("eventType is empty,return");
            return;
        }
        // Example: onAdEvent("show", map) returns without reporting while the switch is false, and
        // calls reportAdEvent("show", map) once it is true.
        if (adEventSwitch) {
            reportAdEvent(eventType, params);
        }
    }

    /**
     * The event, payment, login and attribution callbacks from here to onRequestPermissionsResult
     * ignore their arguments, including null ones.
     */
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

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * 广告事件上报
     *
     * @param eventType event type
     * @param params    params
     */
    public void reportAdEvent(String eventType, Map<String, Object> params) {
    }
}
