/*
 * Stand-in for the Ares platform's init, login and pay listener (com.zeus.sdk.base.AresInitListener).
 */
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {

    void onInitResult(int result, String msg);

    void onLoginResult(int result, AresToken token);

    /**
     * 10 paid, with a JSON msg holding "orderID" and "productId"; 11 not paid.
     */
    void onPayResult(int result, String msg);

    void onSwitchAccount(AresToken token);

    void onLogout();
}
