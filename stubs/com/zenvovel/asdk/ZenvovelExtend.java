/*
 * getImei1 is always "" whatever the device. Ids read before ZenvovelCore.onCreate are "" and are
 * not stored, so a later read makes and keeps a real one.
 */
package com.zenvovel.asdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Part of the Zenvovel stand-in (see ZenvovelCore): device and channel values. The device and
 * install ids are made on first use and kept in the app's preferences; the Android id is Android's
 * own. Until ZenvovelCore.onCreate has run there is no context, and these read as "".
 */
public class ZenvovelExtend {

    /** The channel and sub-app ids of the local build that this stand-in plays. */
    private static final int CHANNEL = 1;
    private static final int SUB_APP_ID = 0;

    static Context context;

    public static int getChannel() {
        return CHANNEL;
    }

    public static int getSubAppId() {
        return SUB_APP_ID;
    }

    public static String getDeviceId() {
        return storedId("device_id");
    }

    public static String getInstallId() {
        return storedId("install_id");
    }

    /**
     * Android 10 and later keep the IMEI from apps.
     */
    public static String getImei1() {
        return "";
    }

    public static String getAndroidId() {
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String storedId(String key) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences("zenvovel", Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
