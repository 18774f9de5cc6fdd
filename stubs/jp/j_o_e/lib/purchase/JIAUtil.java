// Stand-in for the in-app billing helper. No store is reachable here, so every purchase ends unpaid
// unless a test itself marks the product paid with markPaid; no price is known unless a test sets
// one with setItemPrice.
package jp.j_o_e.lib.purchase;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class JIAUtil {
    public static final int REQUEST_CODE = 10001;
    public static final int RESULT_PAID = 1;
    public static final int RESULT_UNPAID = 2;
    private static final Set<String> paidProducts = new HashSet<String>();
    private static final Map<String, String> prices = new HashMap<String, String>();

    private final Activity activity;
    private String pendingProductId;
    private JPurchaseFinishedListener pendingListener;

    public interface JPurchaseFinishedListener {
        void onPurchaseFinished(int result, String itemName);
    }

    private JIAUtil(Activity activity) {
        this.activity = activity;
    }

    public static JIAUtil getInstance(Activity activity, String publicKey) {
        return new JIAUtil(activity);
    }

    /** Test switch: the store will report this product paid. */
    public static void markPaid(String productId) {
        paidProducts.add(productId);
    }

    /** Test switch: the store lists this price for the product. */
    public static void setItemPrice(String productId, String price) {
        prices.put(productId, price);
    }

    /** Opens the store's purchase screen; its result comes back through handleActivityResult. */
    public void requestPurchasingConsume(String productId, JPurchaseFinishedListener listener) {
        pendingProductId = productId;
        pendingListener = listener;
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", productId);
        activity.startActivityForResult(purchase, REQUEST_CODE);
    }

    /** Claims only its own request code. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (pendingListener != null) {
            boolean paid = resultCode == Activity.RESULT_OK && paidProducts.contains(pendingProductId);
            pendingListener.onPurchaseFinished(paid ? RESULT_PAID : RESULT_UNPAID, pendingProductId);
            pendingListener = null;
        }
        return true;
    }

    public String getItemPrice(String productId) {
        return prices.get(productId);
    }
}
