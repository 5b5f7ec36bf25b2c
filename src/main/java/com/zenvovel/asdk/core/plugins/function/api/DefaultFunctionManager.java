/*
 * Implements the function-manager contract with bodies that ignore their arguments, keep no state
 * and return nothing, except versionName, which returns an empty string. Because setCurBoxFunction
 * stores nothing, showGameBox, withdrawal, bindAccount, authorize and share reach no IFunction
 * module. Token and anti-status requests never call their callbacks, so a caller waiting on one
 * receives neither a result nor an error.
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
 * Concrete, so it can be instantiated directly or extended. No method calls another, so each
 * override takes effect on its own.
 */
public class DefaultFunctionManager implements IFunctionManager {

    @Override
    public void onInitApiSuc() {

    }

    /**
     * The module is discarded, so later calls such as showGameBox never see it.
     */
    @Override
    public void setCurBoxFunction(IFunction module) {

    }

    @Override
    @Deprecated
    public void setExtraData(int type, String key, String value) {
    }

    @Override
    @Deprecated
    public void setTrackId(int type, String trackId) {
    }

    /**
     * The TokenGetCallback is never called, neither with a token nor with a failure.
     */
    @Override
    public void getToken(TokenGetCallback callback) {

    }

    @Override
    public String versionName() {
        return "";
    }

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

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    @Deprecated
    public void getToken(int type, TokenCallback callback) {
    }

    @Override
    public void setPlayerId(String playerId) {

    }

    @Override
    public void showGameBox(Activity activity) {

    }

    @Override
    public void withdrawal(Activity activity) {

    }

    /**
     * Unlike DefaultFunction.bindAccountReq, this variant takes no Activity, and both it and
     * authorizeReq discard params and tag.
     */
    @Override
    public void bindAccountReq(Map<String, Object> params, String tag) {

    }

    @Override
    public void authorizeReq(Map<String, Object> params, String tag) {

    }

    /**
     * Items passed to addBindAccountItem and addShareItem are not kept, so later bindAccount or
     * share calls have nothing to show.
     */
    @Override
    public void addBindAccountItem(GridItem item) {

    }

    @Override
    public void addShareItem(ShareItem item) {

    }

    /**
     * authType and authTag are ignored here, and no range or null check is applied to them.
     */
    @Override
    public void bindAccount(Activity activity, int authType, String authTag) {

    }

    @Override
    public void authorize(Activity activity, int authType, String authTag) {

    }

    @Override
    public void share(Activity activity, ShareParams params) {

    }

    @Override
    @Deprecated
    public void checkToken(int type, Map<String, Object> params, CheckTokenCallback callback) {

    }

    /**
     * info is never read, so null is accepted, and the CheckAntiStatusCallback is never invoked.
     */
    @Override
    public void checkAntiStatus(CheckStatusInfo info, CheckAntiStatusCallback callback) {

    }
}
