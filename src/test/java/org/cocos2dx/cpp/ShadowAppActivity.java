/*
 * Robolectric routes each native method of AppActivity to the static method of the same name here,
 * which appends a text form of the call to calls. Tests read calls in order to see which native
 * callbacks fired. The list is static and shared by all tests, so AppActivityTestBase clears it
 * before each launch.
 */
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the game's C++ library: implements every native method of AppActivity and records
 * each call with its arguments, e.g. "onSuccess(gem100)".
 */
@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
    public static final List<String> calls = new ArrayList<String>();

    @Implementation
    protected static void makeRewardInfoFile(String rewardId, String stageId, String id1, String id2) {
        // Arguments are joined with commas and no spaces, for example
        // makeRewardInfoFile(r1,s1,a,b).
        calls.add("makeRewardInfoFile(" + rewardId + "," + stageId + "," + id1 + "," + id2 + ")");
    }

    @Implementation
    protected static void videoAdsStarted() {
        calls.add("videoAdsStarted()");
    }

    @Implementation
    protected static void videoAdsFinished() {
        calls.add("videoAdsFinished()");
    }

    @Implementation
    protected static void videoAdsFailed() {
        calls.add("videoAdsFailed()");
    }

    @Implementation
    protected static void onSuccess(String purchaseName) {
        calls.add("onSuccess(" + purchaseName + ")");
    }

    @Implementation
    protected static void onCancel() {
        calls.add("onCancel()");
    }

    @Implementation
    protected static void quitApplication() {
        calls.add("quitApplication()");
    }

    @Implementation
    protected static void cancelQuitApplication() {
        calls.add("cancelQuitApplication()");
    }

    @Implementation
    protected static void setPoint(String point) {
        // The point arrives as the same string the Growthbeat intent carried, for example
        // setPoint(100).
        calls.add("setPoint(" + point + ")");
    }

    @Implementation
    protected static void saveIncentiveJumpSns() {
        calls.add("saveIncentiveJumpSns()");
    }
}
