/*
 * Stand-in for the Ares SDK's unit helper (com.zeus.sdk.Px2Dip).
 */
package com.zeus.sdk;

import android.content.Context;

public class Px2Dip {

    /**
     * dp times the display density, rounded to whole pixels.
     */
    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
