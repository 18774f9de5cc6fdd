// Stand-in for the UnityAds SDK: no ad network here, so no campaign is ready until a test makes
// them ready with setCampaignsReady.
package com.unity3d.ads.android;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    private static final String TAG = "UnityAds";
    private static IUnityAdsListener listener;
    private static boolean campaignsReady = false;
    private static boolean viewerSkips = false;

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        Log.d(TAG, "init " + gameId);
        UnityAds.listener = listener;
        // Reports the fetch result inside init, whereas UnityAds reports it later.
        if (campaignsReady) {
            listener.onFetchCompleted();
        } else {
            listener.onFetchFailed();
        }
    }

    /** Test switch: campaigns arrive (or are gone); viewerSkips says whether the viewer skips the video. */
    public static void setCampaignsReady(boolean ready, boolean skips) {
        campaignsReady = ready;
        viewerSkips = skips;
        if (listener != null && ready) {
            listener.onFetchCompleted();
        }
    }

    public static boolean canShow() {
        return campaignsReady;
    }

    public static boolean canShowAds() {
        return campaignsReady;
    }

    public static boolean show() {
        if (!campaignsReady) {
            return false;
        }
        // Fires every callback before returning, whereas UnityAds calls them as the video plays.
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted("rewardedVideo", viewerSkips);
        listener.onHide();
        return true;
    }

    public static void changeActivity(Activity activity) {
        Log.d(TAG, "changeActivity " + activity.getLocalClassName());
    }
}
