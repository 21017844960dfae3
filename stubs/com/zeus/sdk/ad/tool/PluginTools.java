/*
 * Stand-in for the Ares ad SDK's plug-in tools (com.zeus.sdk.ad.tool.PluginTools): holds the
 * Application that AresAdSdk.init keeps.
 */
package com.zeus.sdk.ad.tool;

import android.app.Application;

public class PluginTools {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
