/*
 * Declares the ad side of the SDK contract: showing and hiding banner, native, rewarded video and
 * interstitial ads, an exit prompt, and store rating.
 */
package com.garmevik.adlib;

/**
 * 广告接口
 */
public interface IAdSDK {

    public void hideBanner();

    public void showBanner(int alignment, String adcode);
    
    public void showNative(int left, int top, int width, int height, String adcode);
    
    public void hideNative();

    public void showExit();

    public boolean hasRewardAd(String adcode);

    public void showVideo(String adcode);

    public void hideVideo();

    public void showInterstitial(String adcode);

    public void gotoMarket();

    public boolean canRate();
}
