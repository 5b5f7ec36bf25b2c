/*
 * Declares what a function plugin must provide. This covers configuration through setParam,
 * application and activity lifecycle hooks, and registration hooks for authorization, account
 * binding, anti-addiction watching and sharing. It also covers requests for tokens, binding and
 * authorization. Two getters hand out the plugin's own GridCallback and AuthorizeCallback. Four
 * deprecated methods keep a form that selects the target by an int type.
 */
package com.zenvovel.asdk.core.plugins.function.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenvovel.asdk.core.plugins.function.entity.GridCallback;
import com.zenvovel.asdk.core.plugins.function.listener.AuthorizeCallback;
import com.zenvovel.asdk.core.plugins.function.listener.CheckTokenCallback;
import com.zenvovel.asdk.core.plugins.function.listener.TokenCallback;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能插件：授权、绑定、分享与防沉迷
 */
public interface IFunction {
    String versionName();

    void setParam(JSONObject init);

    void setParam(JSONArray addr);

    void onApplicationOnCreate(Application application);

    void onAttachBaseContext(Context base);

    void onCreate(Activity activity);

    /**
     * The four add hooks take no arguments, unlike IFunctionManager's addBindAccountItem and
     * addShareItem, which receive the item itself.
     */
    void addAuthorizeItem();

    void addBindAccountItem();

    void addAntiWatcherItem();

    void addShareItem();

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onNewIntent(Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onTerminate(Application application);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void getToken(TokenCallback callback);

    void setPlayerId(String playerId);

    void showGameBox(Activity activity);

    void withdrawal(Activity activity);

    /**
     * Binding takes an Activity here, while IFunctionManager.bindAccountReq takes only the
     * parameters and the tag.
     */
    void bindAccountReq(Activity activity, Map<String, Object> params, String tag);

    void reqAuthorizeInfo(Map<String, Object> params, String tag);

    void onClientAuthorize(String authTag);

    GridCallback getBindAccountCallback();

    AuthorizeCallback getAuthorizeCallback();

    void onInitApiSuc();

    /**
     * This deprecated overload sits beside getToken(TokenCallback) and differs from it only by the
     * leading int type.
     */
    @Deprecated
    void getToken(int type, TokenCallback callback);

    @Deprecated
    void checkToken(int type, Map<String, Object> params, CheckTokenCallback callback);

    @Deprecated
    void setExtraData(int type, String key, String value);

    @Deprecated
    void setTrackId(int type, String trackId);
}
