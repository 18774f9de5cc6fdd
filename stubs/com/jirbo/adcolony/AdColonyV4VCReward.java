// Stand-in for AdColony's reward result.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
    private final boolean success;

    AdColonyV4VCReward(boolean success) {
        this.success = success;
    }

    public boolean success() {
        return success;
    }
}
