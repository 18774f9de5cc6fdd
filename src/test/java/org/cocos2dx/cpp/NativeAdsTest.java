/*
 * Tests the TV and poster native ads that AppActivity places over the game view. loadNativeAds
 * creates the TV view scaled on each axis, updateNativeAds adds the poster once and refreshes the
 * TV ad, and the enable and disable calls toggle visibility. Child 0 of the content view is the
 * game's frame, so the TV view is child 1 and the poster is child 2.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import jp.j_o_e.YakinikuGirls.R;

import org.junit.Test;

/** TV and poster native ads. */
public class NativeAdsTest extends AppActivityTestBase {

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private static void assertBox(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // All four values are compared as one string, so a failure shows them together.
        assertEquals("168x136 at (765, 448)", lp.width + "x" + lp.height + " at (" + lp.leftMargin + ", " + lp.topMargin + ")");
    }

    @Test
    public void tvAdIsPlacedOnceWithEachAxisScale() {
        AppActivity.loadNativeAds(false, 1.5f, 2.0f);
        // A second load with the same arguments must not add another view, so the content keeps
        // two children.
        AppActivity.loadNativeAds(false, 1.5f, 2.0f);

        assertEquals(2, content().getChildCount());
        View tv = content().getChildAt(1);
        // With x scale 1.5 and y scale 2.0, both the icon and the button must land in the same
        // box.
        assertBox(tv.findViewById(R.id.IconImage));
        assertBox(tv.findViewById(R.id.TvButton));
    }

    @Test
    public void updateAddsPosterOnceAndRefreshesTv() {
        AppActivity.loadNativeAds(true, 1.0f, 1.0f);
        AppActivity.updateNativeAds(true);
        // A repeated update must not add a second poster, which leaves three children, yet it
        // still refreshes the TV ad by its sid and tag.
        AppActivity.updateNativeAds(true);

        assertEquals(3, content().getChildCount());
        assertTrue(logs("AMoAdNativeViewManager").contains("createView YOUR_AMOAD_SID_POSTER NAd02"));
        assertTrue(logs("AMoAdNativeViewManager").contains("updateAd YOUR_AMOAD_SID_TV NAd01"));
    }

    @Test
    public void disableHidesAndEnableShowsEachView() {
        AppActivity.loadNativeAds(true, 1.0f, 1.0f);
        AppActivity.updateNativeAds(true);
        View tv = content().getChildAt(1);
        View poster = content().getChildAt(2);

        AppActivity.disableTvAds();
        AppActivity.disablePosterAds();
        assertEquals(View.GONE, tv.getVisibility());
        assertEquals(View.GONE, poster.getVisibility());

        AppActivity.enableTvAds();
        AppActivity.enablePosterAds();
        assertEquals(View.VISIBLE, tv.getVisibility());
        assertEquals(View.VISIBLE, poster.getVisibility());
    }

    @Test
    public void nothingHappensBeforeAnyLoad() {
        // With nothing loaded, update and the toggles must neither throw nor add views, so only
        // the game's frame remains.
        AppActivity.updateNativeAds(true);
        AppActivity.disableTvAds();
        AppActivity.disablePosterAds();
        AppActivity.enableTvAds();
        AppActivity.enablePosterAds();

        assertEquals(1, content().getChildCount());
    }
}
