// Stand-in for the PartyTrack SDK: start is logged (no tracking service here).
package it.partytrack.sdk;

import android.content.Context;
import android.util.Log;

public class Track {
    public static void start(Context context, int appId, String appKey) {
        Log.d("Track", "start " + appId);
    }
}
