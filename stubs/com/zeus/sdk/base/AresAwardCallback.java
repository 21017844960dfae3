/*
 * Stand-in for the Ares SDK's award callback (com.zeus.sdk.base.AresAwardCallback).
 */
package com.zeus.sdk.base;

public interface AresAwardCallback {

    void onAward(String award);
}
