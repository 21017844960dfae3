/*
 * Stand-in for the Ares SDK's tools (com.zeus.sdk.tools.SdkTools), a platform service that is not
 * rebuilt. Switches come from ares_switches.properties, which the stand-in ships; redemption codes
 * are refused unless a test's own addRedemptionCodeForTest call made them valid.
 */
package com.zeus.sdk.tools;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.tool.PluginTools;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresPlatform;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SdkTools {

    private static final String TAG = "SdkTools";
    private static final Properties SWITCHES = new Properties();
    private static final Map<String, String> REDEMPTION_CODES = new HashMap<>();

    static {
        try (InputStream in = SdkTools.class.getResourceAsStream("/ares_switches.properties")) {
            SWITCHES.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("ares_switches.properties unreadable", e);
        }
    }

    /**
     * The switch's setting; an unknown key is false.
     */
    public static boolean swichState(String key) {
        return Boolean.parseBoolean(SWITCHES.getProperty(key));
    }

    public static void gameReceivePayResultEvent(String orderId, String productId) {
        Log.w(TAG, "----->gameReceivePayResultEvent " + orderId + "," + productId);
        AresPlatform.getInstance().receiveOrder(orderId);
    }

    /**
     * For tests only: makes code valid, answering reward.
     */
    public static void addRedemptionCodeForTest(String code, String reward) {
        REDEMPTION_CODES.put(code, reward);
    }

    public static void useRedemptionCode(String code, DataCallback<String> callback) {
        String reward = REDEMPTION_CODES.get(code);
        if (reward == null) {
            callback.onFailed(1, "invalid redemption code: " + code);
        } else {
            callback.onSuccess(reward);
        }
    }

    /**
     * Opens the app's store page, then awards.
     */
    public static void gotoMarket(AresAwardCallback callback) {
        Application application = PluginTools.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + application.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
        callback.onAward("market");
    }
}
