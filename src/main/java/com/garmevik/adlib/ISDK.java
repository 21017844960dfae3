package com.garmevik.adlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The ad and pay SDK that UnityPlayerActivity drives: the ad and pay calls, the game's callback,
 * init and the activity lifecycle.
 */
public abstract class ISDK implements IAdSDK, IPaySDK {

    /**
     * The activity passes the game's callback on here through setAdCallBack; every ad, pay and
     * redemption result is reported to it.
     */
    public abstract void setCallBack(ICallBack callback);

    /**
     * Called once from the activity's onCreate, before onCreate below.
     */
    public abstract void init(Activity context);

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRestart();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void onNewIntent(Intent intent);
}
