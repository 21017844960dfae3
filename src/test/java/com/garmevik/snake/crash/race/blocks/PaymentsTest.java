/*
 * Checks UnityPlayerActivity's pay, switch, redemption, rating and analytics calls through results
 * and the AresPlatform and AresAnalyticsAgent log lines. Purchases fail unless AresPlatform, a
 * shared instance, is set to paid, so the one test that sets it resets it in finally.
 */
package com.garmevik.snake.crash.race.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garmevik.adlib.YunBuSDK;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.SdkTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Switches, purchase, restore, redemption codes, rate and level analytics.
 */
public class PaymentsTest extends GameTestCase {

    @Test
    public void switchesComeFromSettingsAndUnknownIsFalse() {
        assertTrue(activity.canRate());
        assertTrue(activity.switchState("pay_estimate"));
        assertTrue(activity.showAdTip());
        // A YunBuSDK that was never inited still reports canPay true.
        assertTrue(new YunBuSDK().canPay());
        // A switch name the settings lack answers false instead of failing.
        assertFalse(activity.switchState("no_such_switch"));
    }

    @Test
    public void unpaidPurchaseFails() {
        // Product 3 is charged as 1200钻石 at price 6, one unit; unpaid, the callback gets failure
        // 2002 with the platform's message.
        activity.pay("3");
        assertEquals(List.of("onFailed 2002 not paid: billing is a stand-in"), results);
        assertEquals(List.of("AresPlatform init",
                "AresPlatform pay productId=3,productName=1200钻石,productDesc=获得1200钻石,price=6,buyNum=1"),
                logged("AresPlatform"));
    }

    @Test
    public void unknownProductIsChargedAsProductOne() {
        // An id with no product keeps its own productId but takes product 1's name, description
        // and price.
        activity.pay("9");
        assertEquals(List.of("AresPlatform init",
                "AresPlatform pay productId=9,productName=200钻石,productDesc=获得200钻石,price=1,buyNum=1"),
                logged("AresPlatform"));
    }

    @Test
    public void paidPurchaseSucceedsAndIsReceived() {
        AresPlatform.getInstance().setPaidForTest(true);
        try {
            activity.pay("2");
        } finally {
            // Reset in finally so an exception from pay cannot leave the shared platform paid for
            // later tests.
            AresPlatform.getInstance().setPaidForTest(false);
        }
        activity.checkPay();
        // The paid purchase succeeds with code 2001 and the product id; checkPay then reports code
        // 1000 with an empty order list "[]".
        assertEquals(List.of("onSuccess 2001 2", "onSuccess 1000 []"), results);
    }

    @Test
    public void restoreAnswersPendingOrders() {
        activity.checkPay();
        // With nothing bought, restore still answers success with an empty list.
        assertEquals(List.of("onSuccess 1000 []"), results);
    }

    @Test
    public void refusedRedemptionCodeToastsAndFails() {
        activity.useRedemptionCode("NOPE");
        // A refused code shows its message as a toast and passes the same text to onFailed with
        // 1003.
        assertEquals("invalid redemption code: NOPE", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("onFailed 1003 invalid redemption code: NOPE"), results);
    }

    @Test
    public void validRedemptionCodeAwards() {
        SdkTools.addRedemptionCodeForTest("GIFT500", "500钻石");
        activity.useRedemptionCode("GIFT500");
        // The award's name is handed back as the success message.
        assertEquals(List.of("onSuccess 1000 500钻石"), results);
    }

    @Test
    public void gotoMarketOpensStorePageAndAwards() {
        activity.gotoMarket();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.garmevik.snake.crash.race.blocks", market.getDataString());
        assertEquals(List.of("onSuccess 11 success"), results);
    }

    @Test
    public void levelEventsReachAnalytics() {
        activity.startLevel("3");
        activity.failLevel("3");
        activity.finishLevel("4");
        // Each level call is forwarded once, in order, with its level unchanged.
        assertEquals(List.of("AresAnalyticsAgent startLevel 3", "AresAnalyticsAgent failLevel 3",
                "AresAnalyticsAgent finishLevel 4"), logged("AresAnalyticsAgent"));
    }
}
