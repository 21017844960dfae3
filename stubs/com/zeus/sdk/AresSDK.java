/*
 * Stand-in for the Ares SDK's lifecycle entry (com.zeus.sdk.AresSDK), an ad, billing and platform
 * service that is not rebuilt: it logs each lifecycle call it gets under the tag AresSDK.
 */
package com.zeus.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

public class AresSDK {

    private static final String TAG = "AresSDK";
    private static final AresSDK INSTANCE = new AresSDK();

    public static AresSDK getInstance() {
        return INSTANCE;
    }

    public void onCreate() {
        Log.w(TAG, "----->onCreate");
    }

    public void onStart() {
        Log.w(TAG, "----->onStart");
    }

    public void onResume() {
        Log.w(TAG, "----->onResume");
    }

    public void onPause() {
        Log.w(TAG, "----->onPause");
    }

    public void onStop() {
        Log.w(TAG, "----->onStop");
    }

    public void onDestroy() {
        Log.w(TAG, "----->onDestroy");
    }

    public void onRestart() {
        Log.w(TAG, "----->onRestart");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.w(TAG, "----->onActivityResult " + requestCode + "," + resultCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.w(TAG, "----->onConfigurationChanged " + newConfig.orientation);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.w(TAG, "----->onRequestPermissionResult " + requestCode);
    }

    public void onNewIntent(Intent intent) {
        Log.w(TAG, "----->onNewIntent " + intent);
    }
}
