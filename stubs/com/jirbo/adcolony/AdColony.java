// Stand-in for the AdColony SDK: no ad network here, so no zone has an ad until a test announces one
// with setAdAvailable.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdColony {
    private static final String TAG = "AdColony";
    private static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<AdColonyV4VCListener>();
    private static final List<AdColonyAdAvailabilityListener> availabilityListeners = new ArrayList<AdColonyAdAvailabilityListener>();
    private static String[] zoneIds = new String[0];

    /** Starts a new session: listeners of an earlier configure are dropped. */
    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        Log.d(TAG, "configure " + appId);
        AdColony.zoneIds = zoneIds;
        v4vcListeners.clear();
        availabilityListeners.clear();
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.add(listener);
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        availabilityListeners.add(listener);
    }

    public static void resume(Activity activity) {
        Log.d(TAG, "resume");
    }

    public static void pause() {
        Log.d(TAG, "pause");
    }

    /** Test switch: reports every configured zone's availability to the listeners. */
    public static void setAdAvailable(boolean available) {
        for (String zoneId : zoneIds) {
            for (AdColonyAdAvailabilityListener listener : availabilityListeners) {
                listener.onAdColonyAdAvailabilityChange(available, zoneId);
            }
        }
    }

    static void rewardViewers() {
        for (AdColonyV4VCListener listener : v4vcListeners) {
            listener.onAdColonyV4VCReward(new AdColonyV4VCReward(true));
        }
    }
}
