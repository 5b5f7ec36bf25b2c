/*
 * Extend calls onSuccess with the record or onFailed with "unverified".
 */
package com.quicksdk;

/**
 * Part of the QuickSDK stand-in (see QuickSDK): the answer to a channel function.
 */
public interface BaseCallBack {
    void onSuccess(Object... objects);

    void onFailed(Object... objects);
}
