// Stand-in for Growthbeat's handler that claims intents that ask for nothing.
package com.growthbeat.intenthandler;

import com.growthbeat.model.Intent;

public class NoopIntentHandler implements IntentHandler {
    @Override
    public boolean handle(Intent intent) {
        return intent.getType() == Intent.Type.noop;
    }
}
