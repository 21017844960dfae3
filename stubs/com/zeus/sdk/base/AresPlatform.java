/*
 * Stand-in for the Ares platform (com.zeus.sdk.base.AresPlatform), a billing and platform service
 * that is not rebuilt. Billing answers unpaid; only a test's own setPaidForTest call makes it answer
 * paid, and paid orders wait here until the game reports them received.
 */
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.param.PayParams;

public class AresPlatform {

    private static final String TAG = "AresPlatform";
    private static final AresPlatform INSTANCE = new AresPlatform();

    private Activity activity;
    private AresInitListener listener;
    private boolean paid;
    private int orderCount;
    /**
     * Paid orders, each with "orderID" and "productId", that the game has not yet received.
     */
    private final JSONArray pendingOrders = new JSONArray();

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, AresInitListener listener) {
        Log.w(TAG, "----->init");
        this.activity = activity;
        this.listener = listener;
        listener.onInitResult(0, "init success");
    }

    /**
     * For tests only: makes pay answer paid (true) or unpaid (false).
     */
    public void setPaidForTest(boolean paid) {
        this.paid = paid;
    }

    public void pay(Activity activity, PayParams params) {
        Log.w(TAG, "----->pay " + params);
        if (!paid) {
            listener.onPayResult(11, "not paid: billing is a stand-in");
            return;
        }
        JSONObject order = new JSONObject();
        order.put("orderID", "order" + (++orderCount));
        order.put("productId", params.getProductId());
        pendingOrders.add(order);
        listener.onPayResult(10, order.toJSONString());
    }

    /**
     * Answers with the paid orders not yet received, as a JSON array.
     */
    public void checkPay(AresPayListener payListener) {
        payListener.onResult(0, pendingOrders.toJSONString());
    }

    /**
     * Drops the order once the game has received it.
     */
    public void receiveOrder(String orderId) {
        pendingOrders.removeIf(order -> orderId.equals(((JSONObject) order).getString("orderID")));
    }

    public void exitSDK() {
        Log.w(TAG, "----->exitSDK");
        activity.finish();
    }
}
