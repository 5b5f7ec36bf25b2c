/*
 * Turns one payment request, already split into text fields, into an object that cannot be changed
 * afterwards. Create copies each array slot into its field by position and parses count and price
 * as numbers. The getters hand the values back unchanged, and there are no setters.
 */
package com.db.dc;

/**
 * 描 述：支付信息，由引擎以 '*' 分隔的字段传入
 */
public class SdkPayInfo {

    private String cpOrderId;
    private String goodsId;
    private String goodsName;
    private String goodsDesp;
    private int count;
    private double price;
    private String currency;
    private String extraParams;
    private String payUrl;
    private String sdkOrderId;

    /**
     * Fields in this order: 0 cpOrderId, 1 goodsId, 2 goodsName, 3 goodsDesp, 4 count (int),
     * 5 price (double, in hundredths), 6 currency, 7 extraParams ("channel;message;roll;uid;player"),
     * 8 payUrl, 9 sdkOrderId.
     */
    public static SdkPayInfo Create(String[] params) {
        SdkPayInfo info = new SdkPayInfo();
        // Create reads slots 0 through 9, so params must hold at least ten entries; a shorter
        // array throws ArrayIndexOutOfBoundsException.
        info.cpOrderId = params[0];
        info.goodsId = params[1];
        info.goodsName = params[2];
        info.goodsDesp = params[3];
        // Text such as "abc" in the count or price slot throws NumberFormatException. Price is
        // kept exactly as given, so "648" becomes 648.0 with no division by 100.
        info.count = Integer.parseInt(params[4]);
        info.price = Double.parseDouble(params[5]);
        info.currency = params[6];
        info.extraParams = params[7];
        info.payUrl = params[8];
        info.sdkOrderId = params[9];
        return info;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDesp() {
        return goodsDesp;
    }

    public int getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getSdkOrderId() {
        return sdkOrderId;
    }
}
