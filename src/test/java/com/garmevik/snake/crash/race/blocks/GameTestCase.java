package com.garmevik.snake.crash.race.blocks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.garmevik.adlib.ICallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Launches UnityPlayerActivity from the manifest's launcher intent and sets a callback as the game
 * does; destroys it afterwards so no ad stays shown for the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {

    protected Intent launcher;
    protected ActivityController<UnityPlayerActivity> controller;
    protected UnityPlayerActivity activity;
    /**
     * What the game got, each as "onSuccess code msg" or "onFailed code msg".
     */
    protected final List<String> results = new ArrayList<>();
    /**
     * The game's callback, recording into results.
     */
    protected final ICallBack callBack = new ICallBack() {
        @Override
        public void onSuccess(int code, String msg) {
            results.add("onSuccess " + code + " " + msg);
        }

        @Override
        public void onFailed(int code, String msg) {
            results.add("onFailed " + code + " " + msg);
        }
    };

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start, resume and visible, so the tests begin with a fully shown
        // activity.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, launcher).setup();
        activity = controller.get();
        // The callback is set only after launch, so any result reported during launch is not
        // recorded.
        activity.setAdCallBack(callBack);
    }

    @After
    public void destroy() {
        // Some tests destroy the activity themselves, and a second destroy through the controller
        // must be skipped.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The calls logged under the given tags, each as "tag message" without the arrow.
     */
    protected static List<String> logged(String... tags) {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only warnings are kept, since every logged call here is made with Log.w; other
            // levels and tags are ignored.
            if (item.type == Log.WARN && List.of(tags).contains(item.tag)) {
                // For example, "----->pause" under UnityPlayer becomes "UnityPlayer pause".
                calls.add(item.tag + " " + item.msg.replace("----->", ""));
            }
        }
        return calls;
    }
}
