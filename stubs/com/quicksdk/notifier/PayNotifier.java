/*
 * Payment.pay calls only onFailed, with "unpaid".
 */
package com.quicksdk.notifier;

/**
 * Part of the QuickSDK stand-in (see com.quicksdk.QuickSDK): the game's handler for this result.
 */
public interface PayNotifier {
    void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);

    void onCancel(String cpOrderId);

    void onFailed(String cpOrderId, String message, String extrasParams);
}
