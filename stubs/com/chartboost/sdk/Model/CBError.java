// Stand-in for Chartboost's error codes.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError {
        /**
         * Only NO_AD_FOUND here; the SDK's enum has many other errors.
         */
        NO_AD_FOUND
    }
}
