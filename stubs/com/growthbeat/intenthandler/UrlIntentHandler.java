// Stand-in for Growthbeat's handler of URL intents: claims them (the URL itself is not modelled).
package com.growthbeat.intenthandler;

import android.content.Context;

import com.growthbeat.model.Intent;

public class UrlIntentHandler implements IntentHandler {
    public UrlIntentHandler(Context context) {
    }

    @Override
    public boolean handle(Intent intent) {
        // Growthbeat's real handler also opens the URL.
        return intent.getType() == Intent.Type.url;
    }
}
