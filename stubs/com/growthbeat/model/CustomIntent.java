// Stand-in for Growthbeat's custom intent, carrying the app's own key-value extras.
package com.growthbeat.model;

import java.util.Map;

public class CustomIntent extends Intent {
    private final Map<String, String> extra;

    public CustomIntent(Map<String, String> extra) {
        super(Type.custom);
        this.extra = extra;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
