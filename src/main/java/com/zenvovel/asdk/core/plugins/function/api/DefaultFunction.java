/*
 * Provides a base function module whose onCreate runs four item-registration hooks in a fixed
 * order, and whose two callback factories route user choices back into the module. The callbacks
 * turn a selected item into a call to onClientAuthorize with the item's auth tag, and an authorize
 * request into a call to reqAuthorizeInfo. Because these calls go through DefaultFunction.this, a
 * subclass that overrides those two methods receives them. Apart from versionName returning an
 * empty string, every other method has an empty body, including the four hooks and the deprecated
 * token and tracking methods.
 */
package com.zenvovel.asdk.core.plugins.function.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenvovel.asdk.core.plugins.function.entity.AuthorizeItem;
import com.zenvovel.asdk.core.plugins.function.entity.GridCallback;
import com.zenvovel.asdk.core.plugins.function.entity.GridItem;
import com.zenvovel.asdk.core.plugins.function.listener.AuthorizeCallback;
import com.zenvovel.asdk.core.plugins.function.listener.CheckTokenCallback;
import com.zenvovel.asdk.core.plugins.function.listener.TokenCallback;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultFunction implements IFunction {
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

    /**
     * The order is authorize, bind account, share, anti-watcher. An override of onCreate that does
     * not call super skips all four hooks, and a subclass's override of one hook runs at its place
     * in this order. The activity is not passed to any hook.
     */
    @Override
    public void onCreate(Activity activity) {
        addAuthorizeItem();
        addBindAccountItem();
        addShareItem();
        addAntiWatcherItem();
    }

    /**
     * The four registration hooks take no arguments and are empty here, so a subclass that adds
     * items must reach any context it needs through its own fields.
     */
    @Override
    public void addAuthorizeItem() {
    }

    @Override
    public void addBindAccountItem() {
    }

    @Override
    public void addAntiWatcherItem() {
    }

    @Override
    public void addShareItem() {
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

    /**
     * The callback is never invoked, so a caller waiting for a token from this default gets
     * neither a result nor an error.
     */
    @Override
    public void getToken(TokenCallback callback) {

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

    @Override
    public void bindAccountReq(Activity activity, Map<String, Object> params, String tag) {

    }

    @Override
    public void reqAuthorizeInfo(Map<String, Object> params, String tag) {

    }

    /**
     * Both callbacks route item selections here, with whatever getAuthTag returned and without any
     * check.
     */
    @Override
    public void onClientAuthorize(String authTag) {

    }

    /**
     * Each call creates a new anonymous callback that holds a reference to this module. Example:
     * selecting a GridItem whose auth tag is "x" calls onClientAuthorize("x"). A null item throws
     * NullPointerException at item.getAuthTag().
     */
    @Override
    public GridCallback getBindAccountCallback() {
        return new GridCallback() {
            @Override
            public void onCallback(GridItem item) {
                DefaultFunction.this.onClientAuthorize(item.getAuthTag());
            }
        };
    }

    /**
     * Also created fresh on each call: onAuthorize passes the item's auth tag to
     * onClientAuthorize, and onAuthorizeReq hands params and tag unchanged to reqAuthorizeInfo.
     */
    @Override
    public AuthorizeCallback getAuthorizeCallback() {
        return new AuthorizeCallback() {
            @Override
            public void onAuthorize(AuthorizeItem item) {
                DefaultFunction.this.onClientAuthorize(item.getAuthTag());
            }

            @Override
            public void onAuthorizeReq(Map<String, Object> params, String tag) {
                DefaultFunction.this.reqAuthorizeInfo(params, tag);
            }
        };
    }

    @Override
    public void onInitApiSuc() {

    }

    /**
     * The deprecated type-keyed methods below do nothing and never check the type number, and this
     * getToken never invokes its callback.
     */
    @Override
    @Deprecated
    public void getToken(int type, TokenCallback callback) {

    }

    @Override
    @Deprecated
    public void checkToken(int type, Map<String, Object> params, CheckTokenCallback callback) {

    }

    @Override
    @Deprecated
    public void setExtraData(int type, String key, String value) {
    }

    @Override
    @Deprecated
    public void setTrackId(int type, String trackId) {
    }


}
