package h1;

import app.settings.RemoteConfigFactory;
import kotlin.jvm.functions.Function0;

/** A lazy initializer under its inner name: RemoteConfigFactory of the same kind (1: remote config). */
public final class s_2 implements Function0 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new RemoteConfigFactory(this.kind).invoke();
    }
}
