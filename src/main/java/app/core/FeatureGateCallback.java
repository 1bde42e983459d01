/*
 * Wraps a DeferredAction built at construction and forwards invoke to it. The gate, the follow-up
 * action and the kind are therefore fixed when the callback is created, and invoke returns
 * whatever DeferredAction returns.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/** FeatureGate's action after billing is ready: DeferredAction of the given kind on the gate. */
public final class FeatureGateCallback implements Function0 {
    public final DeferredAction action;

    public FeatureGateCallback(FeatureGate gate, Function0 after, int kind) {
        this.action = new DeferredAction(gate, after, kind);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
