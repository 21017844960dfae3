package com.garmevik.snake.crash.race.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garmevik.adlib.GarmeVikSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewarded video, interstitial, banner, native ad, exit and back.
 */
public class AdsTest extends GameTestCase {

    @Test
    public void rewardedVideoRewardsAndEmptyCodeFails() {
        assertTrue(activity.hasRewardAd("video"));
        activity.showVideo("video");
        // An empty ad code is the failing case: the first call rewards, this one reports a
        // failure, giving the two entries below in call order.
        activity.showVideo("");
        activity.hideVideo();
        assertEquals(List.of("onSuccess 5 success", "onFailed 1001 failed"), results);
        assertTrue(logged("AresAdSdk").contains("AresAdSdk closeAd VIDEO"));
    }

    @Test
    public void interstitialRewards() {
        activity.showInterstitial("inter");
        assertEquals(List.of("onSuccess 3 success"), results);
    }

    @Test
    public void bannerShowsAtBottomDownloadsOnClickAndHides() {
        ViewGroup container = showBanner(1, "banner");
        assertEquals(Gravity.BOTTOM, verticalGravity(container));
        assertEquals(View.VISIBLE, container.getVisibility());
        View banner = container.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // The size is 300 by 64 dp turned into pixels with rounding, for example 600 by 128 at
        // density 2.
        assertEquals(Math.round(300 * density), banner.getLayoutParams().width);
        assertEquals(Math.round(64 * density), banner.getLayoutParams().height);

        // A click counts as an app-download banner finishing its download, which ends in the toast
        // below.
        banner.performClick();
        assertEquals("下载完成...", ShadowToast.getTextOfLatestToast());
        // Reports arrive in load order: request, ready once loaded, show when the interaction
        // listener is set, then the click.
        assertEquals(List.of("BANNER REQUEST_AD banner", "BANNER READY_AD banner", "BANNER SHOW_AD banner",
                "BANNER CLICK_AD banner"), adCallbacks());

        activity.hideBanner();
        // Hiding removes the banner container, leaving only the UnityPlayer.
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void bannerBranches() {
        // Alignment 2 places the banner at the top and 1 at the bottom.
        assertEquals(Gravity.TOP, verticalGravity(showBanner(2, "banner")));

        // showBannerAd closes any earlier banner first, so this is a fresh container and again the
        // last child.
        ViewGroup disliked = showBanner(1, "banner");
        // A long press is the dislike: the container is hidden and emptied rather than removed.
        disliked.getChildAt(0).performLongClick();
        assertEquals(View.GONE, disliked.getVisibility());
        assertEquals(0, disliked.getChildCount());

        // Clears the log so adCallbacks sees only this load's reports.
        ShadowLog.clear();
        // An empty ad code makes the load fail, so no view is added and the reports carry no
        // eventType, ending in ERROR_AD.
        ViewGroup failed = showBanner(1, "");
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(0, failed.getChildCount());
        assertEquals(List.of("BANNER REQUEST_AD", "BANNER ERROR_AD"), adCallbacks());
    }

    @Test
    public void nativeAdShowsAtPlaceAndHides() {
        // The activity takes left, top, width and height; they become the native view's left and
        // top margins and its size, at child 1.
        activity.showNative(10, 20, 200, 100, "native");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content().getChildAt(1).getLayoutParams();
        assertEquals(List.of(10, 20, 200, 100),
                List.of(params.leftMargin, params.topMargin, params.width, params.height));
        activity.hideNative();
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void exitClosesNativeAdFirstThenFinishes() {
        activity.showNative(0, 0, 100, 100, "native");
        // With a native ad shown, back only closes it and the activity stays open.
        activity.onBackPressed();
        assertEquals(1, content().getChildCount());
        assertFalse(activity.isFinishing());

        activity.showNative(0, 0, 100, 100, "native");
        // showExit behaves the same way: the first call only closes the native ad, the second
        // finishes.
        activity.showExit();
        assertEquals(1, content().getChildCount());
        assertFalse(activity.isFinishing());

        activity.showExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void garmeVikSdkHasAdsAndPayOff() {
        GarmeVikSDK sdk = new GarmeVikSDK();
        sdk.setCallBack(callBack);
        sdk.init(activity);
        // GarmeVikSDK has every feature off: none of the calls below reach the callback, add a
        // view or finish the activity.
        assertFalse(sdk.canRate() || sdk.canPay() || sdk.hasRewardAd("video"));
        sdk.pay("1");
        sdk.showVideo("video");
        sdk.showBanner(1, "banner");
        sdk.showNative(0, 0, 100, 100, "native");
        sdk.showExit();
        sdk.useRedemptionCode("GIFT");
        sdk.gotoMarket();
        assertTrue(results.isEmpty());
        assertEquals(1, content().getChildCount());
        assertFalse(activity.isFinishing());
    }

    private ViewGroup showBanner(int alignment, String adcode) {
        activity.showBanner(alignment, adcode);
        // Runs posted tasks so the banner's load answer has been handled before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) content().getChildAt(content().getChildCount() - 1);
    }

    private static int verticalGravity(View view) {
        // Masks off CENTER_HORIZONTAL, which is ORed into the banner's gravity, leaving TOP or
        // BOTTOM.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }

    /**
     * The ad reports that reached YunBuSDK's listener, each as "adType callbackType eventType".
     */
    private static List<String> adCallbacks() {
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YunBuSDK")) {
            if (item.msg.startsWith("onAdCallback: ")) {
                // Example: "onAdCallback: adType=BANNER,adCallbackType=READY_AD,eventType=banner"
                // becomes " BANNER READY_AD banner" and trims to "BANNER READY_AD banner"; an
                // empty eventType leaves a trailing space that trim removes.
                reports.add(item.msg.replaceAll("onAdCallback: adType=|,adCallbackType=|,eventType=", " ").trim());
            }
        }
        return reports;
    }
}
