/*
 * Stand-in for the TT ad SDK's banner (com.bytedance.sdk.openadsdk.TTBannerAd), an ad service that
 * is not rebuilt. Its view is a solid placeholder; as an app-download ad, a click finishes the
 * download, and a long press is the dislike.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class TTBannerAd {

    private static final String TAG = "TTBannerAd";
    private static final int BANNER_COLOR = 0xFF1565C0;
    private static final int TYPE_APP_DOWNLOAD = 1;

    private final View bannerView;
    private AdInteractionListener interactionListener;
    private TTAppDownloadListener downloadListener;

    TTBannerAd(Context context, int width, int height) {
        bannerView = new View(context);
        bannerView.setBackgroundColor(BANNER_COLOR);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        bannerView.setOnClickListener(view -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked(view, TYPE_APP_DOWNLOAD);
            }
            if (downloadListener != null) {
                downloadListener.onDownloadFinished(0, "banner.apk", "banner");
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    /**
     * The stand-in shows one banner, so there is nothing to rotate.
     */
    public void setSlideIntervalTime(int intervalTime) {
        Log.w(TAG, "----->setSlideIntervalTime " + intervalTime);
    }

    /**
     * The banner is on screen by now, so the listener hears onAdShow at once.
     */
    public void setBannerInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
        listener.onAdShow(bannerView, TYPE_APP_DOWNLOAD);
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        bannerView.setOnLongClickListener(view -> {
            callback.onSelected(0, "dislike");
            return true;
        });
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public interface AdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
