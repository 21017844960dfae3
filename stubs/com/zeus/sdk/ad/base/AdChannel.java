/*
 * Stand-in for the Ares ad SDK's ad channels (com.zeus.sdk.ad.base.AdChannel).
 */
package com.zeus.sdk.ad.base;

public enum AdChannel {
    TT_AD
}
