// Stand-in for Growthbeat's intent handler: returns true when it claims the intent.
package com.growthbeat.intenthandler;

import com.growthbeat.model.Intent;

public interface IntentHandler {
    boolean handle(Intent intent);
}
