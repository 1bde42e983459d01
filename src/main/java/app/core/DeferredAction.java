/*
 * A Function0 whose work is chosen by kind. Kind 0 treats target as a BillingManager and hands
 * callback to queryPurchases inside a CallbackWrapper. Any other kind treats target as a
 * FeatureGate. The cast happens at invoke time, so a kind that does not match the target throws
 * ClassCastException.
 */
package app.core;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final Object target;

    public DeferredAction(Object target, Function0 callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BillingManager target = (BillingManager) this.target;
                target.queryPurchases(new CallbackWrapper(0, this.callback));
                return Unit.INSTANCE;
            default:
                FeatureGate instance = (FeatureGate) this.target;
                boolean canShow = instance.canShowUpgradeBanner();
                // The three preference setters are called with false only when the upgrade banner
                // can be shown and no paid features are owned; callback runs in every case.
                if (canShow && !instance.hasPaidFeatures()) {
                    Lazy lazyPreferences = instance.lazyService;
                    PreferenceStore preferences = (PreferenceStore) lazyPreferences.getValue();
                    preferences.setAutoSave(false);
                    PreferenceStore preferencesEditName = (PreferenceStore) lazyPreferences.getValue();
                    preferencesEditName.setEditFileNameBefore(false);
                    PreferenceStore preference = (PreferenceStore) lazyPreferences.getValue();
                    preference.setEnableCustomFooter(false);
                }
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
