// Stand-in for the AMoAd native ad SDK: no ad is fetched; createView inflates the app's layout.
package com.amoad;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

public class AMoAdNativeViewManager {
    private static final String TAG = "AMoAdNativeViewManager";
    private static AMoAdNativeViewManager instance;
    private final Context context;

    private AMoAdNativeViewManager(Context context) {
        this.context = context;
    }

    public static AMoAdNativeViewManager getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new AMoAdNativeViewManager(context);
        }
        return instance;
    }

    public void prepareAd(String sid, boolean iconImage, boolean mainImage) {
        Log.d(TAG, "prepareAd " + sid);
    }

    public View createView(String sid, String tag, int layoutId) {
        Log.d(TAG, "createView " + sid + " " + tag);
        // Gives back the bare inflated layout, because this stub fetches no ad content to fill it
        // with.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void updateAd(String sid, String tag) {
        Log.d(TAG, "updateAd " + sid + " " + tag);
    }
}
