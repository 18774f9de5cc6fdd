/*
 * Base class for every AppActivity test. Before each test it clears AppActivity's static fields
 * and the recorded native calls, then launches a new activity. After each test it turns off the
 * static ad and sign-in switches of the SDK classes, so each test starts with no ad ready and
 * sign-in working.
 */
package org.cocos2dx.cpp;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.common.api.GoogleApiClient;
import com.unity3d.ads.android.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Starts AppActivity as Android does, in a fresh process state for every test. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public abstract class AppActivityTestBase {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void launch() {
        // Robolectric keeps static fields between tests; a new process would start with them unset.
        for (String field : new String[]{"my_self", "admobBanner", "nativeAdsViewTv", "nativeAdsViewPoster", "jiautil"}) {
            // ReflectionHelpers throws when a name matches no static field of AppActivity, so this
            // list must follow any rename there.
            ReflectionHelpers.setStaticField(AppActivity.class, field, null);
        }
        // Cleared before setup so that native calls made during launch count toward this test and
        // not the previous one.
        ShadowAppActivity.calls.clear();
        // setup() runs onCreate, onStart, onPostCreate and onResume and makes the activity
        // visible, so views and SDK starts exist before the test body runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void turnAdsOff() {
        // These switches are static, so without this reset a ready ad or a sign-in failure left by
        // one test would carry into the next.
        UnityAds.setCampaignsReady(false, false);
        Chartboost.setInterstitialCached(false);
        GoogleApiClient.setSignInFailure(null);
    }

    /** The messages that the stand-in SDK logged under its tag, in order. */
    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
