/*
 * A no-op Function0 passed on as an after-open callback. invoke returns Unit.INSTANCE and does not
 * look at kind, which is only stored.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs after the camera screen has opened a finished document (kind 0): nothing more, the
 * camera stays as it is.
 */
public final class ShareCallback implements Function0 {
    public final int kind;

    public ShareCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
