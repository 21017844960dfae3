/*
 * Stand-in for the Ares ad SDK's plug-in callback helper (com.zeus.sdk.ad.plugin.ChannelCallbackHelper):
 * logs each report of a channel plug-in and hands it on to the listener that
 * AresAdSdk.setAdCallbackListener set.
 */
package com.zeus.sdk.ad.plugin;

import android.util.Log;

import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;

public class ChannelCallbackHelper {

    private static final String TAG = "ChannelCallbackHelper";
    private static final ChannelCallbackHelper INSTANCE = new ChannelCallbackHelper();

    public static ChannelCallbackHelper getInstance() {
        return INSTANCE;
    }

    public void onAdCallback(AdChannel channel, AdCallbackType callbackType, int code, String msg,
                             AdType adType, String eventType, boolean isReward) {
        Log.w(TAG, "----->" + channel + " " + callbackType + " code=" + code + ",msg=" + msg + ",reward=" + isReward);
        IAdCallbackListener listener = AresAdSdk.getInstance().getAdCallbackListener();
        if (listener != null) {
            listener.onAdCallback(adType, callbackType, eventType);
        }
    }
}
