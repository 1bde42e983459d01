package e1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.billing.ProductEntry;
import app.billing.ProductQuery;
import app.listeners.ResultListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing (the store is not here; BillingClientImpl). It connects, lists the
 * app's two one-time products, and answers every purchase flow unpaid. Only a test's own call to
 * markBoughtForTest makes a product show as bought. Answers come on the main thread, later, as the
 * store's do.
 */
public final class b_2 extends a {
    public static final String[] PRODUCT_IDS = {"photo_to_pdf_ext_features_pack_1", "photo_to_pdf_all_features_pro"};

    private static final Set<String> boughtForTest = new LinkedHashSet<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final l_2 purchasesListener;
    private boolean connected;

    public b_2(l_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: from now on the store reports this product as bought. */
    public static synchronized void markBoughtForTest(String productId) {
        boughtForTest.add(productId);
    }

    /** For tests only: forget products marked bought. */
    public static synchronized void clearBoughtForTest() {
        boughtForTest.clear();
    }

    @Override
    public boolean isReady() {
        return this.connected;
    }

    @Override
    public boolean b() {
        return isReady();
    }

    @Override
    public void e(c_2 listener) {
        // This always connects and answers OK (0) on a later main-loop turn, while Play Billing's
        // startConnection can also report failure.
        this.main.post(() -> {
            this.connected = true;
            listener.e(new g(0, ""));
        });
    }

    @Override
    public g c(Activity activity, e_2 params) {
        if (!this.connected) {
            return new g(-1, "Service disconnected.");
        }
        // The flow starts, and the store answers that nothing was paid.
        this.main.post(() -> this.purchasesListener.b(new g(1, "Purchase not completed: the billing stand-in takes no payment."), null));
        return new g(0, "");
    }

    @Override
    public void a(I2.f_2 params, e3.a listener) {
        // This answers OK for any params, whereas the store can answer with an error.
        this.main.post(() -> listener.a(new g(0, "")));
    }

    /** queryPurchasesAsync: the purchases held of the given product type. */
    public void p(String productType, A1.g listener) {
        // The product type is ignored, so every product marked by markBoughtForTest comes back
        // whatever type was asked for.
        List<Purchase> purchases = purchasesHeld();
        this.main.post(() -> listener.a(new g(0, ""), purchases));
    }

    @Override
    public void queryProducts(ProductQuery query, ResultListener listener) {
        List<i_2> details = new ArrayList<>();
        for (Object entry : query.products) {
            ProductEntry product = (ProductEntry) entry;
            for (String id : PRODUCT_IDS) {
                if (id.equals(product.productId)) {
                    details.add(new i_2(id, product.productType));
                }
            }
        }
        this.main.post(() -> listener.onResult(new g(0, ""), details));
    }

    private static synchronized List<Purchase> purchasesHeld() {
        List<Purchase> purchases = new ArrayList<>();
        for (String id : boughtForTest) {
            try {
                JSONObject json = new JSONObject();
                json.put("productIds", new JSONArray().put(id));
                json.put("purchaseState", 1);
                json.put("purchaseToken", "test-token-" + id);
                json.put("acknowledged", true);
                purchases.add(new Purchase(json.toString()));
            } catch (JSONException e) {
                Log.e("BillingClient", "Bad test purchase", e);
            }
        }
        return purchases;
    }
}
