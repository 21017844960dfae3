package com.garmevik.adlib;

/**
 * Handed in by the game through setAdCallBack; receives every pay, ad and redemption result with
 * a code from SDKConstants.
 */
public interface ICallBack {

    /**
     * msg carries the result itself, such as the paid product id or the award.
     */
    public void onSuccess(int code, String msg);

    public void onFailed(int code, String msg);
}
