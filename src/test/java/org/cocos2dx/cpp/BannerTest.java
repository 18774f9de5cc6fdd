/*
 * Checks the AdMob banner that AppActivity adds to the content view: where it sits, the request it
 * loads, and how disable and enable change its visibility.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

import java.util.Collections;

/** AdMob banner. */
public class BannerTest extends AppActivityTestBase {

    private View banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the last child of android.R.id.content, which assumes the banner was added after
        // the game's own frame; any view added later would be picked instead.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerSitsAtBottomCentreWithItsUnitAndTestDevice() {
        AppActivity.showBannerAds();

        assertTrue(banner() instanceof AdView);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
        // The expected line joins the unit ID, the text of AdSize.BANNER (320x50) and the
        // request's test-device text.
        assertEquals(Collections.singletonList("loadAd YOUR_ADMOB_BANNER_AD_UNIT_ID 320x50 testDevices=[emulator]"), logs("AdView"));
    }

    @Test
    public void disableHidesAndEnableShowsTheBanner() {
        // Toggling before showBannerAds must not throw even though no banner view exists yet.
        AppActivity.disableBannerAds();
        AppActivity.enableBannerAds();
        AppActivity.showBannerAds();

        AppActivity.disableBannerAds();
        assertEquals(View.GONE, banner().getVisibility());
        AppActivity.enableBannerAds();
        assertEquals(View.VISIBLE, banner().getVisibility());
    }
}
