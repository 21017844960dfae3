/*
 * Stand-in for the Ares ad SDK's ad types (com.zeus.sdk.ad.base.AdType).
 */
package com.zeus.sdk.ad.base;

public enum AdType {
    NONE, VIDEO, INTERSTITIAL, BANNER
}
