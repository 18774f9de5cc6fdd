// Stand-in for Chartboost's delegate: every callback does nothing unless overridden.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public abstract class ChartboostDelegate {
    public boolean shouldDisplayInterstitial(String location) {
        return true;
    }

    public void didCloseInterstitial(String location) {
    }

    public void didClickInterstitial(String location) {
    }

    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
    }
}
