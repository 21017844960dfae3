/*
 * Result codes passed to the game's callback to say which ad or payment event finished and how.
 */
package com.garmevik.adlib;

/**
 * Ad rewards use small codes, redemption uses the 1000 range, and payment outcomes use the 2000
 * range.
 */
public class SDKConstants {
    /**
     * 兑换码成功
     */
    public final static int CODE_USE_REDEMPTIONCODE_SUCCESSFUL = 1000;
    /**
     * 激励视频
     */
    public final static int RESULT_CODE_VIDEO = 5;
    /**
     * 插屏广告
     */
    public final static int RESULT_CODE_INTERSTITIAL = 3;
    /**
     * 支付成功
     */
    public final static int CODE_PAY_SUCCESSFUL = 2001;
    /**
     * 支付失败
     */
    public final static int CODE_PAY_FAILED = 2002;
    /**
     * 支付取消
     */
    public final static int CODE_PAY_CANCELED = 2003;
    /**
     * 其他错误
     */
    public final static int CODE_UNKNOWN = -1;

}
