/*
 * Callback for the one-time premium offer in settings, with kinds for the dialog's OK click, its
 * cancel click and the purchase result. Every path ends by handing a Boolean to the wrapped
 * callback: false on cancel or when billing is not ready, and the purchase outcome otherwise. The
 * OK path creates a kind-2 instance of this class as the purchase-flow listener, which logs the
 * outcome before forwarding it.
 */
package app.settings;

import com.veltedor.cameraui.R;
import com.veltedor.cameraui.SettingsActivity;

import java.util.Objects;

import app.core.BillingManager;
import app.dialog.DialogBuilder;
import app.functions.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPurchaseAction implements Callback {
    public final int kind;
    public final Callback callback;
    public final SettingsActivity activity;

    public PremiumPurchaseAction(SettingsActivity settingsActivity, Callback callback, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
        this.callback = callback;
    }

    @Override // app.functions.Callback
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Callback callback = this.callback;
        SettingsActivity settingsActivity = this.activity;
        // Kinds 0 and 1 expect the dialog builder; any other kind expects the purchase result as a
        // Boolean.
        switch (this.kind) {
            case 0: {
                DialogBuilder dialogBuilder = (DialogBuilder) value;
                Intrinsics.checkNotNullParameter(dialogBuilder, "it");
                // Throws NullPointerException if billingManager returns null, before any event
                // is logged.
                Objects.requireNonNull(settingsActivity.billingManager());
                settingsActivity.logPremiumEvent("click__premium_one_time__ok");
                // The purchase flow starts only when the billing client reports ready; otherwise
                // the no-internet path runs.
                if (settingsActivity.billingManager().getBillingClient().isReady()) {
                    BillingManager billingManager = settingsActivity.billingManager();
                    // Kind 2 keeps the same activity and callback, so the outcome reaches the
                    // original caller.
                    PremiumPurchaseAction premiumPurchaseAction = new PremiumPurchaseAction(settingsActivity, callback, 2);
                    Objects.requireNonNull(billingManager);
                    billingManager.launchPurchaseFlow("photo_to_pdf_ext_features_pack_1", settingsActivity, premiumPurchaseAction);
                } else {
                    EventLogger.logEvent(settingsActivity, "show__premium__no_internet", null);
                    DialogBuilder noInternetDialog = new DialogBuilder(settingsActivity);
                    noInternetDialog.setCancelable(true);
                    DialogBuilder.setTitle(noInternetDialog, R.string.no_internet_connection);
                    DialogBuilder.setPositiveButton(noInternetDialog, R.string.ok, new SettingsResultAction(settingsActivity, 4), 2);
                    // The caller gets false before the no-internet dialog appears; that dialog's
                    // OK button only logs a click through SettingsResultAction kind 4.
                    callback.invoke(Boolean.FALSE);
                    noInternetDialog.show();
                }
                return unit;
            }
            case 1: {
                DialogBuilder dialogBuilder = (DialogBuilder) value;
                Intrinsics.checkNotNullParameter(dialogBuilder, "it");
                Objects.requireNonNull(settingsActivity.billingManager());
                settingsActivity.logPremiumEvent("click__premium_one_time__cancel");
                callback.invoke(Boolean.FALSE);
                return unit;
            }
            default: {
                Boolean bool = (Boolean) value;
                // A null result throws on unboxing before anything is logged or forwarded.
                boolean booleanValue = bool.booleanValue();
                if (booleanValue) {
                    Objects.requireNonNull(settingsActivity.billingManager());
                    settingsActivity.logPremiumEvent("one_time_bought");
                } else {
                    Objects.requireNonNull(settingsActivity.billingManager());
                    settingsActivity.logPremiumEvent("one_time_declined");
                }
                callback.invoke(bool);
                return unit;
            }
        }
    }
}
