/*
 * Each invoke builds a new ContextHolder and ContextFactory from the gate's context as it is at
 * that moment, and returns the factory's result for the stored index. Nothing is cached here, so
 * every call asks the factory again.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/**
 * FeatureGate's lazy services, by index as ContextFactory hands them out: 0 preferences,
 * 1 billing, 2 App's context holder, 3 App's context store, 4 remote config.
 */
public final class FeatureGateLazy implements Function0 {
    public final FeatureGate gate;
    public final int index;

    public FeatureGateLazy(FeatureGate gate, int index) {
        this.gate = gate;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new ContextFactory(new ContextHolder(this.gate.context), this.index).invoke();
    }
}
