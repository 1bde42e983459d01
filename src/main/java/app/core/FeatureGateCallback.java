package app.core;

/** FeatureGate's action after billing is ready: DeferredAction of the given kind on the gate. */
public final class FeatureGateCallback implements d5.a {
    public final DeferredAction action;

    public FeatureGateCallback(FeatureGate gate, d5.a after, int kind) {
        this.action = new DeferredAction(gate, after, kind);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
