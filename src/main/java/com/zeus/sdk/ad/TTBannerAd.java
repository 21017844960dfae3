/*
 * Loads one openadsdk banner ad into a container that the caller supplies. It reports each stage
 * (request, ready, show, click, error) through ChannelCallbackHelper, tagged with the TT channel,
 * the banner type, and the event type and reward flag set by setParams. The constructor creates
 * the ad loader and loadAd starts an asynchronous request; the load listener then fills the
 * container and attaches the interaction, dislike and download listeners. A load error, a dislike
 * choice and destroyAd each empty and hide the container.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zeus.sdk.Px2Dip;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;

public class TTBannerAd {

    private static final String TAG = TTBannerAd.class.getName();
    private String mBannerPosId;
    private TTAdNative mTTAdNative;
    private Activity mActivity;
    private ViewGroup mContainer;
    /**
     * Sent with every callback; it stays false, and mEventType stays null, unless setParams is
     * called.
     */
    private boolean mIsReward = false;
    private String mEventType;

    public TTBannerAd(Activity activity, TTAdManager ttAdManager, String bannerPosId, ViewGroup container) {
        mBannerPosId = bannerPosId;
        mContainer = container;
        mActivity = activity;
        // Permissions are requested through the manager before the loader is created for this
        // activity.
        ttAdManager.requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createAdNative(activity);
    }

    /**
     * The listeners read these fields when they fire, not when loading starts, so a later call
     * changes the values reported by callbacks that are still to come.
     */
    public void setParams(String eventType, boolean isReward) {
        mEventType = eventType;
        mIsReward = isReward;
    }

    public void loadAd() {
        loadBannerAd(mBannerPosId);
    }

    /**
     * Asks for an image of 300 by 64 dp, converted to pixels for the application's screen density,
     * with deep links allowed. The request event is reported right after the asynchronous load
     * starts, before any result arrives.
     */
    private void loadBannerAd(String codeId) {
        //banner广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                .setImageAcceptedSize(Px2Dip.dip2px(PluginTools.getApplication(),300),
                        Px2Dip.dip2px(PluginTools.getApplication(),64)).build();
        //调用banner广告异步请求接口
        mTTAdNative.loadBannerAd(adSlot, mBannerAdListener);
        ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.REQUEST_AD,
                0, "banner ad request.",
                AdType.BANNER, mEventType, mIsReward);
    }

    private TTAdNative.BannerAdListener mBannerAdListener = new TTAdNative.BannerAdListener() {
        @Override
        public void onError(int code, String message) {
            // A failed load clears any earlier banner and collapses the container; the fixed code
            // 1302 is reported, and the SDK's own code and message appear only in the text.
            if (mContainer != null) {
                mContainer.removeAllViews();
                mContainer.setVisibility(View.GONE);
            }
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.ERROR_AD,
                    1302, "banner ad error,code" + code + ",msg" + message,
                    AdType.BANNER, mEventType, mIsReward);
        }

        @Override
        public void onBannerAdLoad(com.bytedance.sdk.openadsdk.TTBannerAd ad) {
            // A null ad or a null banner view ends handling silently, with neither a ready nor an
            // error callback.
            if (ad == null) {
                return;
            }
            View bannerView = ad.getBannerView();
            if (bannerView == null) {
                return;
            }
            // Ready is reported before the view is attached; the banner then rotates every 30 *
            // 1000 = 30000 ms, that is 30 seconds.
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.READY_AD,
                    0, "banner ad ready.", AdType.BANNER, mEventType, mIsReward);
            //设置轮播的时间间隔
            ad.setSlideIntervalTime(30 * 1000);
            // The container is emptied before the new view is added, so it holds only the latest
            // banner.
            if (mContainer != null) {
                mContainer.setVisibility(View.VISIBLE);
                mContainer.removeAllViews();
                bannerView.setVisibility(View.VISIBLE);
                mContainer.addView(bannerView);
            }
            //设置广告互动监听回调
            ad.setBannerInteractionListener(mAdInteractionListener);
            //在banner中显示dislike icon
            ad.setShowDislikeIcon(mDislikeInteractionCallback);
            //设置下载的监听
            ad.setDownloadListener(new TTDownloadListener(mActivity));
        }
    };

    /**
     * Forwards only clicks and shows as callbacks; the view and type arguments are ignored.
     */
    private com.bytedance.sdk.openadsdk.TTBannerAd.AdInteractionListener mAdInteractionListener
            = new com.bytedance.sdk.openadsdk.TTBannerAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, int type) {
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.CLICK_AD,
                    0, "banner ad click.",
                    AdType.BANNER, mEventType, mIsReward);
        }

        @Override
        public void onAdShow(View view, int type) {
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.SHOW_AD,
                    0, "banner ad show.",
                    AdType.BANNER, mEventType, mIsReward);
        }
    };


    /**
     * Choosing a dislike reason removes and hides the banner just as an error does; cancelling the
     * dislike dialog leaves the banner shown.
     */
    private TTAdDislike.DislikeInteractionCallback mDislikeInteractionCallback = new TTAdDislike.DislikeInteractionCallback() {
        @Override
        public void onSelected(int position, String value) {
            //用户选择了dislike中的某一个理由，隐藏banner
            if (mContainer != null) {
                mContainer.removeAllViews();
                mContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCancel() {
        }
    };

    public void destroyAd() {
        // After this mTTAdNative is null, so loadAd must not be called again on this instance.
        mTTAdNative = null;
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer.setVisibility(View.GONE);
        }
        mActivity = null;
    }
}
