/*
 * Stand-in for the Ares ad SDK's ad event listener (com.zeus.sdk.ad.base.IAdCallbackListener).
 */
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {

    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType);
}
