/*
 * Answers every function type from realNameRecord and ignores the type and the activity, where the
 * channel SDK runs the function it is asked for.
 */
package com.quicksdk;

import android.app.Activity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * Part of the QuickSDK stand-in (see QuickSDK): channel type and channel functions. Function 105
 * is the real-name check; it answers from the account's real-name record, and with none it answers
 * unverified through onFailed.
 */
public class Extend {

    /** The type id of the local channel that this stand-in plays. */
    public static final int CHANNEL_TYPE = 1;

    private static final Extend instance = new Extend();

    /** The functions the channel offers; a test may withdraw one. */
    public final Set<Integer> supportedFunctions = new HashSet<>(Collections.singleton(105));

    /** The account's real-name record (uid, age, realName, resumeGame, other): none, unless a test sets one. */
    public JSONObject realNameRecord;

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }

    public boolean isFunctionSupported(int functionType) {
        return supportedFunctions.contains(functionType);
    }

    public void callFunctionWithParamsCallBack(Activity activity, int functionType, BaseCallBack callBack) {
        QuickSDK.log("callFunction " + functionType);
        if (realNameRecord == null) {
            callBack.onFailed("unverified");
        } else {
            callBack.onSuccess(realNameRecord);
        }
    }
}
