/*
 * Hosts a Unity player as the activity's whole content and relays Android lifecycle callbacks,
 * input events, configuration changes and memory signals to it. It also relays them to an ISDK ad
 * and payment object that onCreate creates. The other public methods pass ad, payment, rating and
 * market requests straight to that ISDK object, and send level start, fail and finish events to
 * AresAnalyticsAgent. Every override after onCreate dereferences mUnityPlayer or mISDK, so both
 * must be assigned there before any other callback runs.
 */
package com.garmevik.snake.crash.race.blocks;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.garmevik.adlib.ICallBack;
import com.garmevik.adlib.ISDK;
import com.garmevik.adlib.YunBuSDK;
import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.ad.AresAdSdk;

public class UnityPlayerActivity extends Activity {

    private static final String TAG = "UnityPlayerActivity";

    protected UnityPlayer mUnityPlayer;
    /**
     * Assigned only in onCreate, as a YunBuSDK; the instanceof checks below fall back to doing
     * nothing or returning false for any other ISDK implementation.
     */
    private ISDK mISDK;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // The no-title feature has to be requested before setContentView adds content, otherwise
        // Android throws, so it comes before everything else.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Gives the window surface an opaque 32-bit pixel format for the Unity view to draw into.
        getWindow().setFormat(PixelFormat.RGBX_8888);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // The SDK is set up after the player view is in place; init receives this activity before
        // the SDK's own onCreate hook is called.
        mISDK = new YunBuSDK();
        mISDK.init(this);
        mISDK.onCreate();
    }

    public boolean canRate() {
        return mISDK.canRate();
    }

    /**
     * Only YunBuSDK offers checkPay, so for any other ISDK type this does nothing.
     */
    public void checkPay() {
        if(mISDK instanceof YunBuSDK){
            ((YunBuSDK) mISDK).checkPay();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Events with ACTION_MULTIPLE (repeated keys or character sequences) go straight to Unity;
        // single down and up events take the normal route, which ends in onKeyDown or onKeyUp
        // below and reaches Unity there.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public boolean hasRewardAd(String type) {
        return mISDK.hasRewardAd(type);
    }

    public void hideBanner() {
        mISDK.hideBanner();
    }

    public void hideNative() {
        mISDK.hideNative();
    }

    public void hideVideo() {
        mISDK.hideVideo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK sees the result before the framework's own handling runs.
        mISDK.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The ad SDK gets the first claim on Back; when it returns true the press counts as
        // handled and the activity is not finished.
        if (AresAdSdk.getInstance().onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The SDK is told first, then the activity's own handling runs, then the Unity player is
        // told last.
        mISDK.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent ev) {
        return mUnityPlayer.injectEvent(ev);
    }

    /**
     * Key down and up go to Unity without calling super, and Unity's return value tells Android
     * whether the key was consumed.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this new intent instead of the one that
        // started the activity.
        setIntent(intent);
        mISDK.onNewIntent(intent);
    }

    @Override protected void onPause()
    {
        // Unity is paused before the SDK; onResume mirrors this by resuming Unity before the SDK.
        super.onPause();
        mUnityPlayer.pause();
        mISDK.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mISDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mISDK.onRestart();
    }

    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        mISDK.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mISDK.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mISDK.onStop();
    }

    @Override protected void onDestroy ()
    {
        // The SDK is released before the Unity player quits, so the player still exists while SDK
        // cleanup runs.
        super.onDestroy();
        mISDK.onDestroy();
        mUnityPlayer.quit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the most severe running-state trim level reaches Unity as low memory; lighter
        // levels are handled by super alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public void pay(String productId) {
        mISDK.pay(productId);
    }

    public void setAdCallBack(ICallBack callBack) {
        mISDK.setCallBack(callBack);
    }

    /**
     * Returns false without any query when the SDK is not a YunBuSDK; switchState below follows
     * the same rule.
     */
    public boolean showAdTip() {
        if(mISDK instanceof YunBuSDK){
            return ((YunBuSDK) mISDK).showAdTip();
        }
        return false;
    }

    public void showBanner(int adPos, String type) {
        mISDK.showBanner(adPos, type);
    }

    public void showExit() {
        mISDK.showExit();
    }

    public void showInterstitial(String type) {
        mISDK.showInterstitial(type);
    }

    public void showNative(int x, int y, int width, int height, String type) {
        mISDK.showNative(x, y, width, height, type);
    }

    public void showVideo(String type) {
        mISDK.showVideo(type);
    }

    public boolean switchState(String key) {
        if(mISDK instanceof YunBuSDK){
            return ((YunBuSDK) mISDK).switchState(key);
        }
        return false;
    }

    public void useRedemptionCode(String code) {
        mISDK.useRedemptionCode(code);
    }

    public void gotoMarket() {
        mISDK.gotoMarket();
    }

    /**
     * Level events bypass mISDK and go to the static analytics agent, with the index string passed
     * on unchanged.
     */
    public void startLevel(String index) {
        AresAnalyticsAgent.startLevel(index);
    }

    public void failLevel(String index) {
        AresAnalyticsAgent.failLevel(index);
    }

    public void finishLevel(String index) {
        AresAnalyticsAgent.finishLevel(index);
    }
}
