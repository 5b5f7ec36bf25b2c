/*
 * None of Sdk, User, Payment or Extend calls it.
 */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/**
 * Part of the QuickSDK stand-in (see com.quicksdk.QuickSDK): the game's handler for this result.
 */
public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
