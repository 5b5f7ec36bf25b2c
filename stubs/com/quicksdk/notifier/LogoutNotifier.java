/*
 * User.logout calls only onSuccess here.
 */
package com.quicksdk.notifier;

/**
 * Part of the QuickSDK stand-in (see com.quicksdk.QuickSDK): the game's handler for this result.
 */
public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
