/*
 * Tracks in-app purchases. Work is held back until getBillingClient().b() is true and e has set
 * ready. hasPurchase answers whether a product id is owned, and at most one purchase flow runs at
 * a time. whenReady is the common entry point: when not ready, it calls runPendingActions and
 * queues a DeferredAction. Purchase updates arrive through b, which settles the single
 * pendingCallback, acknowledges unacknowledged purchases and records key_was_bought in
 * preferences. pendingCallback, sku, ready and both lists are mutable fields shared by all these
 * calls.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.C_2;

import app.settings.RemoteConfigFactory;
import app.settings.SettingsActionHandler;

import delegate.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class BillingManager implements e1.l_2, e1.c_2, AnalyticsLogger {
    /**
     * Settles the current purchase flow with true or false and is cleared after each use; while it
     * is non-null, launchPurchaseFlow rejects new flows with false.
     */
    public Function1 pendingCallback;
    /**
     * Set to true only by e; whenReady, hasPurchase and queryPurchases all require it.
     */
    public boolean ready;
    public final Context appContext;
    public final Lazy<ContextHolder> connectedLazy;
    public final Lazy<ContextStore> subscriptionLazy;
    public final Lazy<RemoteConfigHelper> pendingLazy;
    /**
     * Lazy Boolean gate. When it is false, queryPurchases does nothing, hasPurchase returns false,
     * and runPendingActions runs the queue directly instead of calling the client.
     */
    public final Lazy subscriptionSupported;
    public final Lazy billingClient;
    public String sku;
    public final ArrayList<Function0> pendingActions;
    public List purchases;

    public List productDetails;
    public final Lazy preferences;

    public BillingManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.connectedLazy = LazyKt.lazy(new LazyFactory(this, 1));
        this.subscriptionLazy = LazyKt.lazy(new LazyFactory(this, 2));
        this.pendingLazy = LazyKt.lazy(new LazyFactory(this, 3));
        this.subscriptionSupported = LazyKt.lazy(new LazyFactory(this, 4));
        this.billingClient = LazyKt.lazy(new LazyFactory(this, 5));
        this.sku = "";
        this.pendingActions = new ArrayList();
        this.productDetails = this.purchases = CollectionsKt.emptyList();
        this.preferences = LazyKt.lazy(new LazyFactory(this, 6));
    }

    /**
     * initialize and loadProductDetails both delegate here, so they do identical work: a whenReady
     * with a RemoteConfigFactory.
     */
    public static void refresh(BillingManager manager) {
        manager.whenReady(new RemoteConfigFactory(0));
    }

    // The names App, the settings screen and FeatureGate use for the calls above.
    public final void initialize() {
        refresh(this);
    }

    public final void loadProductDetails() {
        refresh(this);
    }

    @Override
    public final boolean isPurchased(String sku) {
        return hasPurchase(sku);
    }

    @Override
    public final void execute(Function0 action) {
        whenReady(action);
    }

    /**
     * The token comes from the purchase's raw JSON, preferring "token" and falling back to
     * "purchaseToken"; it is stored in params.a and passed to client.a.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        e1.a client = this.getBillingClient();
        JSONObject json = purchase.c;
        String token = json.optString("token", json.optString("purchaseToken"));
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            I2.f_2 params = new I2.f_2();
            params.a = token;
            client.a(params, new e3.a(3));
        }
    }

    /**
     * A null list or a result code other than 0 settles the flow with false. Otherwise the first
     * purchase whose a() contains sku is taken, and finding none also reports false. A whenReady
     * refresh runs first and queryPurchases runs last, whatever the outcome.
     */
    @Override
    public final void b(e1.g result, List list) {
        Intrinsics.checkNotNullParameter(result, "result");
        RemoteConfigFactory factory = new RemoteConfigFactory(0);
        this.whenReady(factory);
        if (list == null || result.a != 0) {
            this.notifyFailure();
        } else {
            Iterator iterator = list.iterator();

            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
            } while (!((Purchase) element).a().contains(this.sku));

            Purchase purchase = (Purchase) element;
            if (purchase != null) {
                JSONObject json = purchase.c;
                // 4 is the raw "pending" purchase state
                switch (json.optInt("purchaseState", 1) != 4 ? 1 : 2) {
                    case 1:
                        Function1 callback = this.pendingCallback;
                        if (callback != null) {
                            callback.invoke(true);
                        }
                        this.pendingCallback = null;
                        // A missing "acknowledged" key counts as acknowledged, so only an explicit
                        // false triggers acknowledgePurchase.
                        if (!json.optBoolean("acknowledged", true)) {
                            this.acknowledgePurchase(purchase);
                        }
                        SharedPreferences prefs = ((PreferenceStore) this.preferences.getValue()).prefs;
                        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
                        SharedPreferences.Editor editor = prefs.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                        SharedPreferences.Editor putBoolean = editor.putBoolean("key_was_bought", true);
                        Intrinsics.checkNotNullExpressionValue(putBoolean, "putBoolean(...)");
                        putBoolean.apply();
                        break;
                    case 2:
                        Function1 pendingListener = this.pendingCallback;
                        if (pendingListener != null) {
                            pendingListener.invoke(true);
                        }

                        this.pendingCallback = null;
                        break;
                    default:
                        notifyFailure();
                }
            } else  {
                notifyFailure();
            }
        }

        this.queryPurchases(new RemoteConfigFactory(0));
    }

    public final e1.a getBillingClient() {
        return (e1.a) this.billingClient.getValue();
    }

    /**
     * If the gate is true, this manager is handed to client.e and the queue is left untouched.
     * Otherwise every queued action runs in insertion order, and the list is cleared only after
     * the loop.
     */
    public final void runPendingActions() {
        if ((Boolean) this.subscriptionSupported.getValue()) {
            this.getBillingClient().e(this);
        } else {
            Iterator iterator = this.pendingActions.iterator();

            while (iterator.hasNext()) {
                Function0 action = (Function0) iterator.next();
                action.invoke();
            }

            this.pendingActions.clear();
        }
    }

    @Override
    public final void e(e1.g result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // ready must be set before the query, because queryPurchases returns at once while ready
        // is false.
        this.ready = true;
        this.queryPurchases(new LazyFactory(this, 0));
    }

    /**
     * Reports false and clears the callback so the next launchPurchaseFlow is accepted; with no
     * flow pending, nothing is invoked.
     */
    public final void notifyFailure() {
        Function1 callback = this.pendingCallback;
        if (callback != null) {
            callback.invoke(false);
        }

        this.pendingCallback = null;
    }

    /**
     * Returns true only when the gate and ready are both true and the first cached purchase whose
     * a() contains sku is not in state 4. A later purchase for the same sku is not examined, so a
     * single matching purchase in state 4 gives false.
     */
    public final boolean hasPurchase(String sku) {
        List purchases = this.purchases;
        boolean supported = (Boolean) this.subscriptionSupported.getValue();
        Purchase match = null;
        if (supported && this.ready) {
            Iterator iterator = ((Iterable) purchases).iterator();

            Object purchase;
            do {
                if (!iterator.hasNext()) {
                    purchase = null;
                    break;
                }

                purchase = iterator.next();
            } while (!((Purchase) purchase).a().contains(sku));

            Purchase value = (Purchase) purchase;
            if (value != null) {
                JSONObject json = value.c;
                if (json.optInt("purchaseState", 1) != 4) {
                    match = value;
                }
            }
        }

        return match != null;
    }

    /**
     * While another flow is pending, the call is rejected at once with false. Otherwise callback
     * and sku are stored before any lookup, so notifyFailure can reach callback. The product
     * details whose c equals sku are then found, the flow parameters built and client.c called.
     * Missing details or a nonzero result code report false; code 0 leaves callback for b to
     * settle.
     */
    public final void launchPurchaseFlow(String sku, Activity activity, Function1 callback) {
        if (this.pendingCallback != null) {
            callback.invoke(false);
            return;
        }
        this.pendingCallback = callback;
        this.sku = sku;
        Iterator iterator = ((Iterable) this.productDetails).iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!Intrinsics.areEqual(((e1.i_2) element).c, sku));

        e1.i_2 details = (e1.i_2) element;
        if (details != null) {
            V1.e_2 paramsBuilder = new V1.e_2(7);
            paramsBuilder.b = details;
            if (details.a() != null) {
                String offerToken = details.a().a;
                if (offerToken != null) {
                    paramsBuilder.c = offerToken;
                }
            }

            if (((e1.i_2) paramsBuilder.b).h != null && ((String) paramsBuilder.c) == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }

            List productDetailsParams = CollectionsKt.listOf(new e1.d_2(paramsBuilder));
            ArrayList immutableList = new ArrayList(productDetailsParams);
            boolean isEmpty = immutableList.isEmpty();
            if (isEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            immutableList.forEach(new e1.w_2());
            e1.e_2 flowParams = new e1.e_2();
            flowParams.a = !isEmpty && !((e1.d_2) immutableList.get(0)).a.d().isEmpty();
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean noExternalTransaction = TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && !noExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            flowParams.b = new y_2(28);
            flowParams.d = new ArrayList();
            flowParams.c = C_2.o(immutableList);

            e1.g flowResult = this.getBillingClient().c(activity, flowParams);
            Intrinsics.checkNotNullExpressionValue(flowResult, "launchBillingFlow(...)");
            if (flowResult.a != 0) {
                notifyFailure();
            }
        } else {
            notifyFailure();
        }

        this.whenReady(new RemoteConfigFactory(0));
    }

    /**
     * When client.b() is true and ready is set, purchases are queried with callback wrapped in a
     * CallbackWrapper. Otherwise runPendingActions runs first and only then is the DeferredAction
     * queued, so that same call does not consume it.
     */
    public final void whenReady(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (this.getBillingClient().b() && this.ready) {
            this.queryPurchases(new CallbackWrapper(1, callback));
        } else {
            this.runPendingActions();
            this.pendingActions.add(new DeferredAction(this, callback, 0));
        }

    }

    /**
     * Does nothing unless the gate and ready are both true. It then casts the client to e1.b_2,
     * asks it for "inapp" purchases, and passes callback on through SettingsActionHandler.
     */
    public final void queryPurchases(Function0 callback) {
        if ((Boolean) this.subscriptionSupported.getValue() && this.ready) {
            SettingsActionHandler handler = new SettingsActionHandler(4, this, callback);
            e1.a client = this.getBillingClient();
            A1.g listener = new A1.g(10, handler, this);
            e1.b_2 clientImpl = (e1.b_2) client;
            clientImpl.p("inapp", listener);
        }

    }
}
