/*
 * Stand-in for the Ares ad SDK's callback types (com.zeus.sdk.ad.base.AdCallbackType).
 */
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    REQUEST_AD, READY_AD, ERROR_AD, SHOW_AD, CLICK_AD, ON_REWARD
}
