package f4;

import kotlin.jvm.functions.Function0;

/** Camera stand-in: kind 0 starts the controller's device, kind 1 stops it. */
public final class a implements Function0<Object> {
    public final b_2 controller;
    public final int kind;

    public a(b_2 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            controller.d.start();
        } else {
            controller.d.stop();
        }
        return kotlin.Unit.INSTANCE;
    }
}
