/*
 * Encodes messages from Java to the Unity object "[SDKHelper]" and splits the strings the game
 * sends in. Each outgoing message is the method name plus a suffix, "Finished" for results or
 * "Call" for requests, then '*' before each data item. It is delivered through
 * UnityPlayer.UnitySendMessage to OnNativeMsg or OnNativeCall.
 */
package com.db.dc;

import android.content.Context;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

/**
 * 描 述：SDK 工具类
 */
public class SdkUtility {

    private static final String GAME_OBJ = "[SDKHelper]";
    private static final String NATIVE_MSG = "OnNativeMsg";
    private static final String NATIVE_CALL = "OnNativeCall";

    private static final String POSTFIX_MSG = "Finished";
    private static final String POSTFIX_CALL = "Call";

    /**
     * The regex form of '*', needed because split treats its argument as a regular expression;
     * DELIMITER_FLAG is the plain form used when joining.
     */
    private static final String DELIMITER_DATA = "\\*";
    private static final String DELIMITER_FLAG = "*";

    public static void nativeSendMsg(String method, String... data) {
        NativeSend(SdkUtility.NATIVE_MSG, method, SdkUtility.POSTFIX_MSG, data);
    }

    public static void nativeSendCall(String method, String... data) {
        NativeSend(SdkUtility.NATIVE_CALL, method, SdkUtility.POSTFIX_CALL, data);
    }

    public static String[] getParams(String text) {
        return getParams(text, DELIMITER_DATA);
    }

    public static String[] getParams(String text, String delimiter) {
        // A limit of -1 keeps trailing empty fields, so "a**" yields three items: "a", "" and "".
        // text must not be null.
        return text.split(delimiter, -1);
    }

    public static void showMsgBox(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private static void NativeSend(String nativeMethod, String method, String postfix, String... data) {
        StringBuilder builder = new StringBuilder();
        builder.append(method)
                .append(postfix);

        // With no data the message is just name plus suffix, such as "ExitCall"; each item, even
        // an empty one, adds a '*'.
        for (String str : data) {
            builder.append(DELIMITER_FLAG)
                    .append(str);
        }

        UnityPlayer.UnitySendMessage(GAME_OBJ, nativeMethod, builder.toString());
    }
}
