/*
 * Every order fails here as "unpaid", where the channel SDK takes the payment.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/**
 * Part of the QuickSDK stand-in (see QuickSDK): billing. No payment can be made here, so every
 * order is answered unpaid through the pay notifier's onFailed.
 */
public class Payment {

    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        QuickSDK.log("pay " + orderInfo + " role " + roleInfo);
        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", orderInfo.getExtrasParams());
    }
}
