/*
 * Declares the manager side of function plugins. Unlike ITrackerManager, it does not extend its
 * plugin interface, so the two sets of methods differ. The manager receives grid and share items
 * and int auth types instead of offering registration hooks, and it returns no callbacks. It adds
 * bindAccount, authorize, share and checkAntiStatus.
 */
package com.zenvovel.asdk.core.plugins.function.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenvovel.asdk.core.plugins.function.entity.CheckStatusInfo;
import com.zenvovel.asdk.core.plugins.function.entity.GridItem;
import com.zenvovel.asdk.core.plugins.function.entity.ShareItem;
import com.zenvovel.asdk.core.plugins.function.entity.ShareParams;
import com.zenvovel.asdk.core.plugins.function.listener.CheckAntiStatusCallback;
import com.zenvovel.asdk.core.plugins.function.listener.CheckTokenCallback;
import com.zenvovel.asdk.core.plugins.function.listener.TokenCallback;
import com.zenvovel.asdk.core.plugins.function.listener.TokenGetCallback;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能插件管理：把调用分发给各功能插件
 */
public interface IFunctionManager {
    void onInitApiSuc();

    /**
     * Takes an IFunction instance; this is the only method here that refers to the plugin type
     * directly.
     */
    void setCurBoxFunction(IFunction module);

    @Deprecated
    void setExtraData(int type, String key, String value);

    @Deprecated
    void setTrackId(int type, String trackId);

    /**
     * The current token request uses TokenGetCallback. The deprecated overload further down keeps
     * the plugin's TokenCallback together with an int type.
     */
    void getToken(TokenGetCallback callback);

    String versionName();

    void setParam(JSONObject init);

    void setParam(JSONArray addr);

    void onApplicationOnCreate(Application application);

    void onAttachBaseContext(Context base);

    void onCreate(Activity activity);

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

    @Deprecated
    void getToken(int type, TokenCallback callback);

    void setPlayerId(String playerId);

    void showGameBox(Activity activity);

    void withdrawal(Activity activity);

    /**
     * bindAccountReq drops the Activity that IFunction.bindAccountReq takes. authorizeReq has the
     * same shape as IFunction.reqAuthorizeInfo under another name.
     */
    void bindAccountReq(Map<String, Object> params, String tag);

    void authorizeReq(Map<String, Object> params, String tag);

    /**
     * Items are passed in here, whereas IFunction's add hooks take none.
     */
    void addBindAccountItem(GridItem item);

    void addShareItem(ShareItem item);

    /**
     * bindAccount and authorize both select by an int authType plus an authTag string, the same
     * kind of tag that GridItem and AuthorizeItem carry.
     */
    void bindAccount(Activity activity, int authType, String authTag);

    void authorize(Activity activity, int authType, String authTag);

    void share(Activity activity, ShareParams params);

    @Deprecated
    void checkToken(int type, Map<String, Object> params, CheckTokenCallback callback);

    void checkAntiStatus(CheckStatusInfo info, CheckAntiStatusCallback callback);
}
