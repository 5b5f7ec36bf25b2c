/*
 * The lifecycle hooks only log. onCreate must run before ZenvovelExtend can give ids, and each
 * call replaces the stored application context.
 */
package com.zenvovel.asdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Zenvovel analytics and device-id service, which can't be had here. Its
 * lifecycle hooks, and the reports of ZenvovelAnalytics, write what they receive to the log under
 * the tag "Zenvovel"; onCreate hands the app's context to ZenvovelExtend.
 */
public class ZenvovelCore {

    static void log(String received) {
        Log.i("Zenvovel", received);
    }

    public static void onCreate(Activity activity) {
        ZenvovelExtend.context = activity.getApplicationContext();
        log("onCreate");
    }

    public static void onStart(Activity activity) {
        log("onStart");
    }

    public static void onRestart(Activity activity) {
        log("onRestart");
    }

    public static void onPause(Activity activity) {
        log("onPause");
    }

    public static void onResume(Activity activity) {
        log("onResume");
    }

    public static void onStop(Activity activity) {
        log("onStop");
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy");
    }

    public static void onNewIntent(Intent intent) {
        log("onNewIntent " + intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode);
    }
}
