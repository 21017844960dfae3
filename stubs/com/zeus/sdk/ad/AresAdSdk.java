/*
 * Stand-in for the Ares ad SDK (com.zeus.sdk.ad.AresAdSdk), an ad service that is not rebuilt.
 * Rewarded video and interstitial reward at once; the banner is the project's TTBannerAd on the TT
 * stand-in; the native ad is a solid placeholder view.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.ad.tool.PluginTools;

public class AresAdSdk {

    private static final String TAG = "AresAdSdk";
    private static final int NATIVE_COLOR = 0xFFEF6C00;
    private static final AresAdSdk INSTANCE = new AresAdSdk();

    private IAdListener adListener;
    private IAdCallbackListener adCallbackListener;
    private TTBannerAd bannerAd;
    private FrameLayout bannerContainer;
    private View nativeView;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IAdListener listener) {
        Log.w(TAG, "----->init");
        PluginTools.setApplication(activity.getApplication());
        adListener = listener;
        listener.onInitResult(0, "init success");
    }

    public boolean showAdTip() {
        return adListener != null;
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        adCallbackListener = listener;
    }

    public IAdCallbackListener getAdCallbackListener() {
        return adCallbackListener;
    }

    /**
     * VIDEO for a non-empty ad code after init, else NONE.
     */
    public AdType hasRewardAd(Activity activity, String adCode) {
        return adListener != null && !TextUtils.isEmpty(adCode) ? AdType.VIDEO : AdType.NONE;
    }

    public void showRewardAd(Activity activity, String adCode) {
        reward(AdType.VIDEO, adCode);
    }

    public void showInterstitialAd(Activity activity, String adCode) {
        reward(AdType.INTERSTITIAL, adCode);
    }

    private void reward(AdType adType, String adCode) {
        Log.w(TAG, "----->show " + adType + " " + adCode);
        if (adCallbackListener != null) {
            adCallbackListener.onAdCallback(adType, AdCallbackType.ON_REWARD, adCode);
        }
    }

    /**
     * Loads a TTBannerAd into a container at the given vertical gravity.
     */
    public void showBannerAd(Activity activity, int gravity, String adCode) {
        closeAd(AdType.BANNER);
        bannerContainer = new FrameLayout(activity);
        activity.addContentView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
        bannerAd = new TTBannerAd(activity, new TTAdManager(), adCode, bannerContainer);
        bannerAd.setParams(adCode, false);
        bannerAd.loadAd();
    }

    public void closeAd(AdType adType) {
        Log.w(TAG, "----->closeAd " + adType);
        if (adType == AdType.BANNER && bannerAd != null) {
            bannerAd.destroyAd();
            removeFromParent(bannerContainer);
            bannerAd = null;
            bannerContainer = null;
        }
    }

    public void showNativeAd(Activity activity, String adCode, int width, int height, int left, int top) {
        Log.w(TAG, "----->showNativeAd " + adCode);
        hideNativeAd();
        nativeView = new View(activity);
        nativeView.setBackgroundColor(NATIVE_COLOR);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.LEFT | Gravity.TOP);
        params.leftMargin = left;
        params.topMargin = top;
        activity.addContentView(nativeView, params);
    }

    public void hideNativeAd() {
        if (nativeView != null) {
            removeFromParent(nativeView);
            nativeView = null;
        }
    }

    /**
     * Closes a shown native ad and answers true, else false.
     */
    public boolean onBackPressed() {
        if (nativeView == null) {
            return false;
        }
        hideNativeAd();
        return true;
    }

    /**
     * Closes whatever is shown.
     */
    public void exit() {
        Log.w(TAG, "----->exit");
        closeAd(AdType.BANNER);
        hideNativeAd();
    }

    private static void removeFromParent(View view) {
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
