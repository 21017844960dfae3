/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer); the engine is not
 * rebuilt. A plain FrameLayout that logs each call it gets under the tag UnityPlayer.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        Log.w(TAG, "----->create");
    }

    /**
     * Takes every key, touch and generic motion event.
     */
    public boolean injectEvent(InputEvent event) {
        Log.w(TAG, "----->injectEvent " + event);
        return true;
    }

    public void configurationChanged(Configuration newConfig) {
        Log.w(TAG, "----->configurationChanged " + newConfig.orientation);
    }

    public void lowMemory() {
        Log.w(TAG, "----->lowMemory");
    }

    public void pause() {
        Log.w(TAG, "----->pause");
    }

    public void resume() {
        Log.w(TAG, "----->resume");
    }

    public void quit() {
        Log.w(TAG, "----->quit");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.w(TAG, "----->windowFocusChanged " + hasFocus);
    }
}
