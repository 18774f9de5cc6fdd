/*
 * Tests buying through AppActivity's billing helper JIAUtil. The request starts the store screen
 * for result, the result comes back through the activity, and JIAUtil's paid mark decides whether
 * native onSuccess or onCancel is called. markPaid and setItemPrice change JIAUtil, which the base
 * class resets in neither case.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import jp.j_o_e.lib.purchase.JIAUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

/** In-app purchase through the billing helper. */
public class PurchaseTest extends AppActivityTestBase {

    /** The game asks for the product; the store's purchase screen returns RESULT_OK. */
    private void purchase(String productId) {
        AppActivity.requestPurchasing_Java(productId);
        // The store screen must be started for result, carrying the product in its productId
        // extra.
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(productId, store.intent.getStringExtra("productId"));
        // Delivers RESULT_OK with no data to onActivityResult under the original request code.
        shadowOf(activity).receiveResult(store.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void unpaidPurchaseCancels() {
        purchase("gem100");
        // RESULT_OK alone is not enough: without markPaid the helper reports a cancel.
        assertEquals(Collections.singletonList("onCancel()"), ShadowAppActivity.calls);
    }

    @Test
    public void paidPurchaseSucceeds() {
        JIAUtil.markPaid("gem500");
        purchase("gem500");
        assertEquals(Collections.singletonList("onSuccess(gem500)"), ShadowAppActivity.calls);
    }

    @Test
    public void otherResultsPassTheHelperBy() {
        AppActivity.requestPurchasing_Java("gem100");
        // 12345 is not the helper's request code, so nothing reaches native code; the same request
        // is then answered as cancelled under JIAUtil.REQUEST_CODE.
        activity.onActivityResult(12345, Activity.RESULT_OK, null);
        assertTrue(ShadowAppActivity.calls.isEmpty());

        activity.onActivityResult(JIAUtil.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("onCancel()"), ShadowAppActivity.calls);
    }

    @Test
    public void priceIsEmptyUntilTheStoreListsOne() {
        // An unknown product gives an empty string, not null.
        assertEquals("", AppActivity.getItemPrice_Java("gem_unknown"));
        JIAUtil.setItemPrice("gem1000", "¥1,000");
        assertEquals("¥1,000", AppActivity.getItemPrice_Java("gem1000"));
    }
}
