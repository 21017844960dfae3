/*
 * Stand-in for the Ares ad SDK's init listener (com.zeus.sdk.ad.base.IAdListener).
 */
package com.zeus.sdk.ad.base;

public interface IAdListener {

    void onInitResult(int result, String msg);

    void onAward(String id);
}
