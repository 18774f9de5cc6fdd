// Stand-in for the Chartboost SDK: no ad network here, so no interstitial is cached until a test
// caches one with setInterstitialCached.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static ChartboostDelegate delegate = new ChartboostDelegate() {
    };
    private static boolean interstitialCached = false;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.d(TAG, "startWithAppId " + appId);
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Log.d(TAG, "setDelegate");
        Chartboost.delegate = delegate;
    }

    /** Test switch: an interstitial is cached (or not). */
    public static void setInterstitialCached(boolean cached) {
        interstitialCached = cached;
    }

    public static void showInterstitial(String location) {
        if (!interstitialCached) {
            delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
        } else if (delegate.shouldDisplayInterstitial(location)) {
            interstitialCached = false;
            delegate.didCloseInterstitial(location);
        }
    }

    /** No ad stays on screen here, so back is never consumed. */
    public static boolean onBackPressed() {
        Log.d(TAG, "onBackPressed");
        return false;
    }

    public static void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }
}
