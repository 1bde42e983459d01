/*
 * Gated setter for the two footer switches: enabled holds the switch's new state from
 * construction, while the Boolean passed to invoke decides whether that state is stored and
 * logged. Views are refreshed in both cases, so a false result leaves the stored value unchanged.
 */
package app.settings;

import com.veltedor.cameraui.SettingsActivity;

import app.core.PreferenceStore;
import app.functions.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleAction implements Callback {
    public final int kind;
    public final boolean enabled;
    public final SettingsActivity activity;

    public SettingsToggleAction(SettingsActivity settingsActivity, boolean enabled, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
        this.enabled = enabled;
    }

    @Override // app.functions.Callback
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        SettingsActivity settingsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Only a true result writes key_enable_footer, and the write comes before the
                // event is logged; for example enabled false with result true stores false and
                // logs the off event.
                if (booleanValue) {
                    String event = enabled ? "opt__add_photo2pdf_footer__on" : "opt__add_photo2pdf_footer__off";
                    PreferenceStore preferenceStore = settingsActivity.settingsStore();
                    Intrinsics.checkNotNullExpressionValue(preferenceStore.prefs, "prefs");
                    preferenceStore.prefs.edit().putBoolean("key_enable_footer", enabled).apply();
                    EventLogger.logEvent(settingsActivity, event, null);
                }
                settingsActivity.updateViews();
                return unit;
            }
            default: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Same gate for the custom header flag, stored through the store's setter.
                if (booleanValue) {
                    settingsActivity.settingsStore().setCustomFooterEnabled(enabled);
                    EventLogger.logEvent(settingsActivity, enabled ? "opt__add_custom_header__on" : "opt__add_custom_header__off", null);
                }
                settingsActivity.updateViews();
                return unit;
            }
        }
    }
}
