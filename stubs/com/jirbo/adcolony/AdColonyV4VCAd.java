// Stand-in for AdColony's rewarded video ad: showing it plays to the end and rewards the viewer.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyV4VCAd {
    private final String zoneId;

    public AdColonyV4VCAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public void show() {
        Log.d("AdColonyV4VCAd", "show " + zoneId);
        AdColony.rewardViewers();
    }
}
