// Stand-in for AdMob's banner view: an empty frame; loadAd keeps the request and fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Only stores and logs the request; AdMob's AdView starts fetching a banner.
        this.request = request;
        Log.d("AdView", "loadAd " + adUnitId + " " + adSize + " " + request);
    }
}
