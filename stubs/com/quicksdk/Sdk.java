/*
 * The lifecycle methods only log. init ignores productKey and answers onSuccess at once, but only
 * if an init notifier is set. exit needs setExitNotifier to have run first.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Part of the QuickSDK stand-in (see QuickSDK): start-up, exit and the activity's lifecycle.
 */
public class Sdk {

    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    /**
     * Answers through the init notifier once one is registered.
     */
    public void init(Activity activity, String productCode, String productKey) {
        QuickSDK.log("init " + productCode);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void exit(Activity activity) {
        QuickSDK.log("exit");
        QuickSDK.getInstance().getExitNotifier().onSuccess();
    }

    public void onCreate(Activity activity) {
        QuickSDK.log("onCreate");
    }

    public void onStart(Activity activity) {
        QuickSDK.log("onStart");
    }

    public void onRestart(Activity activity) {
        QuickSDK.log("onRestart");
    }

    public void onPause(Activity activity) {
        QuickSDK.log("onPause");
    }

    public void onResume(Activity activity) {
        QuickSDK.log("onResume");
    }

    public void onStop(Activity activity) {
        QuickSDK.log("onStop");
    }

    public void onDestroy(Activity activity) {
        QuickSDK.log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        QuickSDK.log("onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        QuickSDK.log("onActivityResult " + requestCode + " " + resultCode);
    }
}
