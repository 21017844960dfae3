package com.garmevik.snake.crash.race.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * Launch, lifecycle, input and back press.
 */
public class LaunchTest extends GameTestCase {

    @Test
    public void launcherIntentStartsUnityPlayerAsContent() {
        assertEquals(UnityPlayerActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(content().getChildAt(0) instanceof UnityPlayer);
        // containsAll is used because launch logs other calls between these; init comes through
        // the platform and the ad SDK, onCreate through AresSDK.
        assertTrue(logged("AresPlatform", "AresAdSdk", "AresSDK").containsAll(
                List.of("AresPlatform init", "AresAdSdk init", "AresSDK onCreate")));
    }

    @Test
    public void lifecycleAndInputReachPlayerAndSdkInOrder() {
        // Drops the launch entries so the expected list starts at the first pause.
        ShadowLog.clear();
        controller.pause().resume();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        controller.pause().stop().destroy();

        List<String> calls = logged("UnityPlayer", "AresSDK", "AresAdSdk");
        // An event's toString adds " {...}" fields; splitting there leaves, for example,
        // "UnityPlayer injectEvent KeyEvent".
        calls.replaceAll(call -> call.split(" \\{")[0]);
        // On pause and resume the player is told before AresSDK. Destroying runs AresSDK onStop
        // and onDestroy, then the ad SDK's exit, which closes the banner, and quits the player
        // last.
        assertEquals(List.of("UnityPlayer pause", "AresSDK onPause", "UnityPlayer resume", "AresSDK onResume",
                "UnityPlayer injectEvent KeyEvent", "UnityPlayer injectEvent MotionEvent",
                "UnityPlayer pause", "AresSDK onPause",
                "AresSDK onStop", "AresSDK onDestroy", "AresAdSdk exit", "AresAdSdk closeAd BANNER",
                "UnityPlayer quit"), calls);
    }

    @Test
    public void systemEventsReachSdkAndPlayer() {
        ShadowLog.clear();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(landscape);
        // RUNNING_LOW reaches nothing; only RUNNING_CRITICAL gives the single lowMemory below.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        Intent intent = new Intent("game.NEW");
        controller.newIntent(intent);

        // newIntent must also replace the activity's intent, not only forward it to AresSDK.
        assertSame(intent, activity.getIntent());
        // The 2 is ORIENTATION_LANDSCAPE; AresSDK hears the change before the player.
        assertEquals(List.of("AresSDK onConfigurationChanged 2", "UnityPlayer configurationChanged 2",
                "UnityPlayer lowMemory", "AresSDK onNewIntent " + intent), logged("UnityPlayer", "AresSDK"));
    }

    @Test
    public void backPressWithNoAdFinishes() {
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
