/*
 * Writes error-level messages to the Android log under one fixed tag.
 */
package com.zenvovel.asdk.core.log;

import android.util.Log;

/**
 * SDK 日志
 */
public class LogUtils {

    private static final String TAG = "ZenvovelSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
