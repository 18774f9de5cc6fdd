// Stand-in for Growthbeat analytics: tags, user ids and events are logged, not sent.
package com.growthbeat.analytics;

import android.util.Log;

public class GrowthAnalytics {
    private static final String TAG = "GrowthAnalytics";
    private static final GrowthAnalytics instance = new GrowthAnalytics();

    public static GrowthAnalytics getInstance() {
        return instance;
    }

    public void setBasicTags() {
        Log.d(TAG, "setBasicTags");
    }

    public void setUserId(String userId) {
        Log.d(TAG, "setUserId " + userId);
    }

    public void tag(String name, String value) {
        Log.d(TAG, "tag " + name + "=" + value);
    }

    public void track(String eventId) {
        Log.d(TAG, "track " + eventId);
    }
}
