/*
 * Stand-in for the Ares platform's order check listener (com.zeus.sdk.base.AresPayListener).
 */
package com.zeus.sdk.base;

public interface AresPayListener {

    void onResult(int code, String msg);
}
