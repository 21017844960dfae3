/*
 * Stand-in for the TT ad SDK's ad loader (com.bytedance.sdk.openadsdk.TTAdNative), an ad service that
 * is not rebuilt. It answers on the main thread after the load call returns, as the real loader
 * answers asynchronously.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * onError for an empty code id, else onBannerAdLoad with a banner of the accepted size.
     */
    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(-1, "empty code id");
            } else {
                listener.onBannerAdLoad(new TTBannerAd(context, adSlot.getImgAcceptedWidth(),
                        adSlot.getImgAcceptedHeight()));
            }
        });
    }

    public interface BannerAdListener {

        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }
}
