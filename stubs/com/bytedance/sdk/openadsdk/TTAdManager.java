/*
 * Stand-in for the TT ad SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager), an ad service that
 * is not rebuilt.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {

    private static final String TAG = "TTAdManager";

    /**
     * The stand-in needs no permission, so it asks for none.
     */
    public void requestPermissionIfNecessary(Context context) {
        Log.w(TAG, "----->requestPermissionIfNecessary");
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
