// Stand-in for the Growthbeat SDK's entry point: hands the context to GrowthbeatCore; start and
// stop are logged (no service to talk to here).
package com.growthbeat;

import android.content.Context;
import android.util.Log;

public class Growthbeat {
    private static final Growthbeat instance = new Growthbeat();

    public static Growthbeat getInstance() {
        return instance;
    }

    public void initialize(Context context, String applicationId, String credentialId, boolean adInfoEnabled) {
        Log.d("Growthbeat", "initialize " + applicationId);
        GrowthbeatCore.getInstance().initialize(context);
    }

    public void start() {
        Log.d("Growthbeat", "start");
    }

    public void stop() {
        Log.d("Growthbeat", "stop");
    }
}
