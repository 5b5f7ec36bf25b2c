/*
 * Keeps values for toString. Only cpOrderID and extrasParams can be read back, and each reads null
 * until it is set.
 */
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the QuickSDK stand-in (see com.quicksdk.QuickSDK): an order the game hands to billing.
 */
public class OrderInfo {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setCpOrderID(String cpOrderID) {
        values.put("cpOrderID", cpOrderID);
    }

    public void setGoodsName(String goodsName) {
        values.put("goodsName", goodsName);
    }

    public void setCount(int count) {
        values.put("count", count);
    }

    public void setAmount(double amount) {
        values.put("amount", amount);
    }

    public void setGoodsID(String goodsID) {
        values.put("goodsID", goodsID);
    }

    public void setGoodsDesc(String goodsDesc) {
        values.put("goodsDesc", goodsDesc);
    }

    public void setPrice(double price) {
        values.put("price", price);
    }

    public void setExtrasParams(String extrasParams) {
        values.put("extrasParams", extrasParams);
    }

    public String getCpOrderID() {
        return (String) values.get("cpOrderID");
    }

    public String getExtrasParams() {
        return (String) values.get("extrasParams");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
