// Stand-in for Growthbeat's intent: what the service asks the app to do.
package com.growthbeat.model;

public class Intent {
    public enum Type {
        custom, noop, url
    }

    private final Type type;

    public Intent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
