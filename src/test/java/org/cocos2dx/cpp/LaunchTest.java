/*
 * Checks what launching AppActivity and walking it to destroy sets up in each SDK, judged by
 * Cocos2dxHelper, the content view, the static billing helper and each SDK's log tag. The base
 * class has already run setup, so create, start and resume are done when a test begins.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Launch and lifecycle. */
public class LaunchTest extends AppActivityTestBase {

    @Test
    public void lifecycleReachesEverySdk() {
        assertSame(activity, Cocos2dxHelper.getActivity());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertNotNull(ReflectionHelpers.getStaticField(AppActivity.class, "jiautil"));
        // These read the first log entries, so Track and UnityAds must log their start before
        // anything else.
        assertEquals("start 0", logs("Track").get(0));
        assertTrue(logs("AdColony").contains("configure YOUR_ADCOLONY_APP_ID"));
        assertEquals("init YOUR_UNITY_ADS_GAME_ID", logs("UnityAds").get(0));

        // After pause, stop and destroy, the lists below hold the full order: each SDK's calls
        // must mirror the activity callbacks, and Growthbeat starts and stops once.
        controller.pause().stop().destroy();

        assertEquals(Arrays.asList("initialize YOUR_GROWTHBEAT_APPLICATION_ID", "start", "stop"), logs("Growthbeat"));
        assertEquals(Arrays.asList("startWithAppId YOUR_CHARTBOOST_APP_ID", "setDelegate", "onCreate", "onStart",
                "onResume", "onPause", "onStop", "onDestroy"), logs("Chartboost"));
        // AdColony logs resume and pause but nothing on destroy.
        assertEquals(Arrays.asList("configure YOUR_ADCOLONY_APP_ID", "resume", "pause"), logs("AdColony"));
        assertTrue(logs("GoogleApiClient").contains("disconnect"));
    }

    @Test
    public void backGoesToChartboostThenFinishes() {
        // Chartboost does not consume back here, so the activity goes on to its default handling
        // and finishes.
        activity.onBackPressed();
        assertEquals("onBackPressed", logs("Chartboost").get(logs("Chartboost").size() - 1));
        assertTrue(activity.isFinishing());
    }
}
