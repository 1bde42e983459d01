package A1;

import app.settings.SettingsActionHandler;

import java.util.List;

/** Stand-in for Play Billing (store not here): purchases answer for BillingManager (kind 10): hands the list on. */
public final class g {
    public final int kind;
    public final SettingsActionHandler handler;
    public final Object owner;

    public g(int kind, SettingsActionHandler handler, Object owner) {
        this.kind = kind;
        this.handler = handler;
        this.owner = owner;
    }

    public void a(e1.g result, List purchases) {
        this.handler.invoke(purchases);
    }
}
