/*
 * Connects the game's SDK contract to the Ares platform and ad SDKs. init must run first: it
 * stores the Activity that pay, ad display and toasts need, and it registers the payment listener.
 * onCreate registers the ad-reward listener, and the lifecycle methods forward to AresSDK. Results
 * arrive later through these listeners, are turned into SDKConstants codes, and go to the single
 * shared callBack, which may be null.
 */
package com.garmevik.adlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class YunBuSDK extends ISDK {

    private final static String TAG = "YunBuSDK";

    /**
     * Set only by init; until then, pay, the show methods and the redemption failure toast receive
     * null.
     */
    private Activity activity;
    /**
     * Read when each event arrives, not when its listener is registered, so setCallBack works
     * before or after init; events are dropped while it is null.
     */
    private ICallBack callBack;

    /**
     * Uses the same id table as getProductName and getProductPrice. An id outside "1" to "8", null
     * included (equals is called on the literal), falls back to product 1's text; for example "5"
     * gives the 5520-diamond text.
     */
    private String getProductDesc(String productId) {
        if ("1".equals(productId)) {
            return "获得200钻石";
        } else if ("2".equals(productId)) {
            return "获得400钻石";
        } else if ("3".equals(productId)) {
            return "获得1200钻石";
        } else if ("4".equals(productId)) {
            return "获得2640钻石";
        } else if ("5".equals(productId)) {
            return "获得5520钻石";
        } else if ("6".equals(productId)) {
            return "获得8640钻石";
        } else if ("7".equals(productId)) {
            return "获得12480钻石";
        } else if ("8".equals(productId)) {
            return "获得19200钻石";
        }
        return "获得200钻石";
    }

    /**
     * 商品名称
     */
    private String getProductName(String productId) {
        if ("1".equals(productId)) {
            return "200钻石";
        } else if ("2".equals(productId)) {
            return "400钻石";
        } else if ("3".equals(productId)) {
            return "1200钻石";
        } else if ("4".equals(productId)) {
            return "2640钻石";
        } else if ("5".equals(productId)) {
            return "5520钻石";
        } else if ("6".equals(productId)) {
            return "8640钻石";
        } else if ("7".equals(productId)) {
            return "12480钻石";
        } else if ("8".equals(productId)) {
            return "19200钻石";
        }
        return "200钻石";
    }

    /**
     * 商品价格
     */
    private int getProductPrice(String productId) {
        if ("1".equals(productId)) {
            return 1;
        } else if ("2".equals(productId)) {
            return 2;
        } else if ("3".equals(productId)) {
            return 6;
        } else if ("4".equals(productId)) {
            return 12;
        } else if ("5".equals(productId)) {
            return 24;
        } else if ("6".equals(productId)) {
            return 36;
        } else if ("7".equals(productId)) {
            return 48;
        } else if ("8".equals(productId)) {
            return 64;
        }
        return 1;
    }

    /**
     * 是否需要去广告
     */
    public boolean showAdTip() {
        // True only when the ad SDK asks for the tip and the "removead" switch is on.
        return AresAdSdk.getInstance().showAdTip() && SdkTools.swichState("removead");
    }

    /**
     * 是否需要去后台评分
     */
    @Override
    public boolean canRate() {
        // Reads the same "showMarket" switch that gotoMarket checks, so the two always agree.
        return SdkTools.swichState("showMarket");
    }

    /**
     * Public pass-through so the game can read any remote switch by its key.
     */
    public boolean switchState(String key) {
        return SdkTools.swichState(key);
    }

    /**
     * 是否需要充值
     */
    @Override
    public boolean canPay() {
        // Purchases are allowed only while the "pay_estimate" switch is on.
        return SdkTools.swichState("pay_estimate");
    }

    @Override
    public void init(Activity context) {
        activity = context;
        AresPlatform.getInstance().init(context, new AresInitListener() {
            @Override
            public void onInitResult(int result, String msg) {
            }

            @Override
            public void onLoginResult(int result, AresToken token) {
            }

            @Override
            public void onPayResult(int result, String msg) {
                // The log text names these cases: 10 success, 11 failure, 33 cancel, 34 unknown.
                // Any other result value matches no case, and the game gets no callback.
                switch (result) {
                    case 10:
                        Log.w(TAG, "----->AresCode.CODE_PAY_SUCCESS");
                        // On success, msg is read as a JSON object with orderID and productId. The
                        // order is reported to SdkTools before the game hears of it, and productId
                        // becomes the callback message so the game knows what to grant.
                        JSONObject obj = JSON.parseObject(msg);
                        SdkTools.gameReceivePayResultEvent(obj.getString("orderID"), obj.getString("productId"));
                        if (callBack != null) {
                            callBack.onSuccess(SDKConstants.CODE_PAY_SUCCESSFUL, obj.getString("productId"));
                        }
                        break;
                    case 11:
                        Log.w(TAG, "----->AresCode.CODE_PAY_FAIL");
                        if (callBack != null) {
                            callBack.onFailed(SDKConstants.CODE_PAY_FAILED, msg);
                        }
                        break;
                    case 33:
                        Log.w(TAG, "----->AresCode.CODE_PAY_CANCEL");
                        if (callBack != null) {
                            callBack.onFailed(SDKConstants.CODE_PAY_CANCELED, msg);
                        }
                        break;

                    case 34:
                        Log.w(TAG, "----->AresCode.CODE_PAY_UNKNOWN");
                        if (callBack != null) {
                            callBack.onFailed(SDKConstants.CODE_UNKNOWN, msg);
                        }
                        break;
                }
            }

            @Override
            public void onSwitchAccount(AresToken token) {
            }

            @Override
            public void onLogout() {

            }
        });

        // This listener only logs; reward events reach the game through the listener registered in
        // onCreate.
        AresAdSdk.getInstance().init(context, new IAdListener() {
            @Override
            public void onInitResult(int result, String msg) {
                Log.w(TAG, "----->onInitResult");
            }

            @Override
            public void onAward(String id) {
                Log.w(TAG, "----->onAward id : " + id);
            }
        });
        AresSDK.getInstance().onCreate();
    }

    @Override
    public void onCreate() {
        // Only ON_REWARD events for VIDEO or INTERSTITIAL reach the game, as RESULT_CODE_VIDEO or
        // RESULT_CODE_INTERSTITIAL; all other types and events are only logged.
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
                Log.d(TAG, "onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + eventType);
                if (adCallbackType == AdCallbackType.ON_REWARD) {
                    if (adType == AdType.VIDEO) {
                        Log.w(TAG, "----->AdType : AdType.VIDEO");
                        if (callBack != null) {
                            callBack.onSuccess(SDKConstants.RESULT_CODE_VIDEO, "success");
                        }
                    } else if (adType == AdType.INTERSTITIAL) {
                        Log.w(TAG, "----->AdType : AdType.INTERSTITIAL ");
                        if (callBack != null) {
                            callBack.onSuccess(SDKConstants.RESULT_CODE_INTERSTITIAL, "success");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        AresSDK.getInstance().onStart();
    }

    @Override
    public void onResume() {
        AresSDK.getInstance().onResume();
    }

    @Override
    public void onPause() {
        AresSDK.getInstance().onPause();
    }

    @Override
    public void onStop() {
        AresSDK.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        // Lifecycle teardown is forwarded first, then the ad SDK is shut down.
        AresSDK.getInstance().onDestroy();
        AresAdSdk.getInstance().exit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestart() {
        AresSDK.getInstance().onRestart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AresSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AresSDK.getInstance().onNewIntent(intent);
    }

    public void exitSDK() {
        // The ad SDK may handle the back press itself; when it reports true, the platform exit is
        // skipped.
        if (AresAdSdk.getInstance().onBackPressed()) {
            return;
        }
        AresPlatform.getInstance().exitSDK();
    }

    public void checkPay() {
        // The code argument is not checked: every result is sent as
        // CODE_USE_REDEMPTIONCODE_SUCCESSFUL with msg, the same way as a redeemed code.
        AresPlatform.getInstance().checkPay(new AresPayListener() {
            @Override
            public void onResult(int code, String msg) {
                Log.w(TAG, "----->checkPay(),AresCode.CODE_PAY_SUCCESS");
                if (callBack != null) {
                    Log.w(TAG, "----->checkPay(),AresCode.CODE_PAY_SUCCESS ----- 1");
                    callBack.onSuccess(SDKConstants.CODE_USE_REDEMPTIONCODE_SUCCESSFUL, msg);
                }
            }
        });
    }

    @Override
    public void useRedemptionCode(String code) {
        Log.w(TAG, "----->YunbuSDK useRedemptionCode : " + code);
        // Success passes the SDK's msg through. Failure shows msg in a toast on the stored
        // Activity, so init must have run, and it reports code 1003, which SDKConstants does not
        // define.
        SdkTools.useRedemptionCode(code, new DataCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                if (callBack != null) {
                    callBack.onSuccess(SDKConstants.CODE_USE_REDEMPTIONCODE_SUCCESSFUL, msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                if (callBack != null) {
                    callBack.onFailed(1003, msg);
                }
            }
        });
    }

    @Override
    public void pay(String productId) {
        // Builds a one-unit order from the three id tables; for example "4" gives price 12 and
        // name "2640钻石". The result comes later through onPayResult in init, not here.
        PayParams params = new PayParams();
        params.setBuyNum(1);
        params.setPrice(getProductPrice(productId));
        params.setProductId(productId);
        params.setProductName(getProductName(productId));
        params.setProductDesc(getProductDesc(productId));
        AresPlatform.getInstance().pay(activity, params);
    }

    @Override
    public boolean hasRewardAd(String adcode) {
        // Answers true for every adcode; availability is checked only in showVideo.
        Log.w(TAG, "----->hasRewardAd  type : " + adcode);
        return true;
    }

    @Override
    public void showBanner(int alignment, String adcode) {
        Log.w(TAG, "----->showBanner,gravity : " + alignment);
        // An alignment of 1 puts the banner at the bottom; every other value puts it at the top.
        AresAdSdk.getInstance().showBannerAd(activity, alignment == 1 ? Gravity.BOTTOM : Gravity.TOP, adcode);
    }

    @Override
    public void showNative(int left, int top, int width, int height, String adcode) {
        Log.w(TAG, "----->android  showNative");
        // The SDK takes adcode first, then size before position, so the order differs from this
        // method's parameters.
        AresAdSdk.getInstance().showNativeAd(activity, adcode, width, height, left, top);
    }

    @Override
    public void hideNative() {
        AresAdSdk.getInstance().hideNativeAd();
    }

    @Override
    public void showVideo(String adcode) {
        Log.w(TAG, "----->showVideo,type : " + adcode);
        // Availability is asked once for the log and again for the decision.
        boolean isShow = AresAdSdk.getInstance().hasRewardAd(activity, adcode) != AdType.NONE;
        Log.w(TAG, "----->showVideo,isShow : " + isShow);
        if (AresAdSdk.getInstance().hasRewardAd(activity, adcode) != AdType.NONE) {
            AresAdSdk.getInstance().showRewardAd(activity, adcode);
        } else {
            if (callBack != null) {
                Log.w(TAG, "----->showVideo reward failed!!~~");
                // With no ad, the game gets code 1001 (CODE_USE_REDEMPTIONCODE_SUCCESSFUL + 1);
                // with no callback, nothing happens. A shown ad reports its reward later through
                // the onCreate listener.
                callBack.onFailed(SDKConstants.CODE_USE_REDEMPTIONCODE_SUCCESSFUL + 1, "failed");
            }
        }
    }

    @Override
    public void hideVideo() {
        AresAdSdk.getInstance().closeAd(AdType.VIDEO);
    }

    @Override
    public void hideBanner() {
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }

    @Override
    public void showInterstitial(String adcode) {
        AresAdSdk.getInstance().showInterstitialAd(activity, adcode);
    }

    @Override
    public void showExit() {
        // The exit prompt goes through exitSDK, so the ad SDK can consume it first.
        exitSDK();
    }

    @Override
    public void gotoMarket() {
        // Does nothing while the "showMarket" switch is off. When the rating award arrives, the
        // game gets code 11 with "success"; SDKConstants does not define 11.
        if (SdkTools.swichState("showMarket")) {
            SdkTools.gotoMarket(new AresAwardCallback() {
                @Override
                public void onAward(String id) {
                    if (callBack != null) {
                        callBack.onSuccess(11, "success");
                    }
                }
            });
        }
    }

    @Override
    public void setCallBack(ICallBack callback) {
        this.callBack = callback;
    }
}
