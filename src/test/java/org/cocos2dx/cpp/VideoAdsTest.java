/*
 * Tests AppActivity.playVideoAds, which tries AdColony, then UnityAds, then a Chartboost
 * interstitial, each gated by its SDK class's ready switch. The native calls record the outcome:
 * videoAdsStarted then videoAdsFinished when a video plays through, and videoAdsFailed when
 * nothing is ready or a Unity video is skipped.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;

import java.util.Arrays;

/** Rewarded video, AdColony first, then UnityAds, then Chartboost. */
public class VideoAdsTest extends AppActivityTestBase {

    private static void assertPlayGives(String... calls) {
        // Compares every native call since launch, so any call made earlier in the test counts
        // too.
        AppActivity.playVideoAds();
        assertEquals(Arrays.asList(calls), ShadowAppActivity.calls);
    }

    @Test
    public void noFillFails() {
        assertPlayGives("videoAdsFailed()");
    }

    @Test
    public void adColonyGoesFirstAndRewards() {
        AdColony.setAdAvailable(true);
        UnityAds.setCampaignsReady(true, false);
        Chartboost.setInterstitialCached(true);
        assertPlayGives("videoAdsStarted()", "videoAdsFinished()");
        // The zone ID logged by AdColony's V4VC ad shows that AdColony played the video.
        assertEquals("show YOUR_ADCOLONY_ZONE_ID", logs("AdColonyV4VCAd").get(0));
    }

    @Test
    public void adColonyNoLongerAvailableFallsThrough() {
        AdColony.setAdAvailable(true);
        // Setting the flag back to false shows that availability is read at play time.
        AdColony.setAdAvailable(false);
        assertPlayGives("videoAdsFailed()");
    }

    @Test
    public void unityAdsComesBeforeChartboost() {
        UnityAds.setCampaignsReady(true, false);
        Chartboost.setInterstitialCached(true);
        assertPlayGives("videoAdsStarted()", "videoAdsFinished()");
        // A still-cached interstitial adds two more calls, four in all, while an uncached one
        // would add only a failure, three in all; so Unity alone served the video.
        Chartboost.showInterstitial("check");
        assertEquals("the interstitial is still cached", 4, ShadowAppActivity.calls.size());
    }

    @Test
    public void skippedUnityVideoFails() {
        // The second switch marks the Unity video as skipped, so it starts but ends in failure
        // instead of a reward.
        UnityAds.setCampaignsReady(true, true);
        assertPlayGives("videoAdsStarted()", "videoAdsFailed()");
    }

    @Test
    public void chartboostInterstitialRewards() {
        Chartboost.setInterstitialCached(true);
        assertPlayGives("videoAdsStarted()", "videoAdsFinished()");
    }
}
