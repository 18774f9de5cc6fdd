/*
 * Checks that AppActivity's GBM methods reach GrowthAnalytics in order, and that custom intents
 * handed to GrowthbeatCore reach the native setPoint callback. The value returned by handleIntent
 * tells whether a handler claimed the intent.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.growthbeat.GrowthbeatCore;
import com.growthbeat.model.CustomIntent;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Analytics and point rewards from Growthbeat. */
public class GrowthbeatTest extends AppActivityTestBase {

    /**
     * Pairs alternating keys and values: ("action","AddPoint","point","100") gives action=AddPoint
     * and point=100. An odd count throws on the last key.
     */
    private static boolean deliver(String... keysAndValues) {
        Map<String, String> extra = new HashMap<String, String>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extra.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return GrowthbeatCore.getInstance().handleIntent(new CustomIntent(extra));
    }

    @Test
    public void analyticsCallsReachGrowthAnalytics() {
        AppActivity.GBMsendUserId(42);
        AppActivity.GBMsendLoginCnt(3);
        AppActivity.GBMsendAppId("A");
        AppActivity.GBMsendEventId("Stage1Clear");

        // setBasicTags comes first, before the four calls; the app ID A becomes the tag
        // joeappTagA=1.
        assertEquals(Arrays.asList("setBasicTags", "setUserId 42", "tag logincnt=3", "tag joeappTagA=1", "track Stage1Clear"),
                logs("GrowthAnalytics"));
    }

    @Test
    public void addPointIntentSetsPoint() {
        assertTrue(deliver("action", "AddPoint", "point", "100"));
        // The point reaches native code as the string 100.
        assertEquals(Collections.singletonList("setPoint(100)"), ShadowAppActivity.calls);
    }

    @Test
    public void otherActionIsClaimedWithoutPoint() {
        // Any action is claimed, but only AddPoint sets a point.
        assertTrue(deliver("action", "OpenShop", "point", "100"));
        assertTrue(ShadowAppActivity.calls.isEmpty());
    }

    @Test
    public void intentWithoutActionIsNotClaimed() {
        // Without an action the intent is not claimed and nothing reaches native code.
        assertFalse(deliver("point", "100"));
        assertTrue(ShadowAppActivity.calls.isEmpty());
    }
}
