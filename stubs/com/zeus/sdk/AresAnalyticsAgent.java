/*
 * Stand-in for the Ares SDK's analytics agent (com.zeus.sdk.AresAnalyticsAgent): logs each level
 * event with its level under the tag AresAnalyticsAgent.
 */
package com.zeus.sdk;

import android.util.Log;

public class AresAnalyticsAgent {

    private static final String TAG = "AresAnalyticsAgent";

    public static void startLevel(String level) {
        Log.w(TAG, "----->startLevel " + level);
    }

    public static void failLevel(String level) {
        Log.w(TAG, "----->failLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.w(TAG, "----->finishLevel " + level);
    }
}
