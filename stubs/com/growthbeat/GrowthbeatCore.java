// Stand-in for Growthbeat's core: keeps the context and the intent handlers; handleIntent is how
// the service delivers an intent to the app.
package com.growthbeat;

import android.content.Context;

import com.growthbeat.intenthandler.IntentHandler;
import com.growthbeat.model.Intent;

import java.util.ArrayList;
import java.util.List;

public class GrowthbeatCore {
    private static final GrowthbeatCore instance = new GrowthbeatCore();
    private Context context;
    private List<IntentHandler> intentHandlers = new ArrayList<IntentHandler>();

    public static GrowthbeatCore getInstance() {
        return instance;
    }

    void initialize(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setIntentHandlers(List<IntentHandler> intentHandlers) {
        this.intentHandlers = intentHandlers;
    }

    /** Offers the intent to the handlers in order until one claims it. */
    public boolean handleIntent(Intent intent) {
        for (IntentHandler handler : intentHandlers) {
            if (handler.handle(intent)) {
                return true;
            }
        }
        return false;
    }
}
