/*
 * A do-nothing implementation of the SDK contract: every lifecycle, ad and payment method returns
 * at once, and the three queries canRate, hasRewardAd and canPay all answer false, so a game wired
 * to this class shows no ads, offers no rating and sells nothing. The callback is stored by
 * setCallBack, but no method here calls it, so callers get no success or failure events.
 */
package com.garmevik.adlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public class GarmeVikSDK extends ISDK {

    private ICallBack callBack;

    @Override
    public void setCallBack(ICallBack callback) {
        this.callBack = callback;
    }

    @Override
    public boolean canRate() {
        return false;
    }

    @Override
    public boolean hasRewardAd(String adcode) {
        return false;
    }

    @Override
    public boolean canPay() {
        return false;
    }

    @Override
    public void hideVideo() {

    }

    @Override
    public void init(Activity context) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void useRedemptionCode(String code) {

    }

    @Override
    public void pay(String productId) {

    }

    @Override
    public void showBanner(int alignment, String adcode) {

    }

    @Override
    public void showNative(int left, int top, int width, int height, String adcode) {

    }

    @Override
    public void hideNative() {

    }

    @Override
    public void showExit() {

    }

    @Override
    public void showVideo(String adcode) {

    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void showInterstitial(String adcode) {

    }

    @Override
    public void gotoMarket() {

    }
}
