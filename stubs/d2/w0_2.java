package d2;

import android.os.Bundle;

/**
 * A deferred task of B1_2. Kind 9 opens the next cascading menu on hover (a stand-in: it only
 * keeps the parts); the event form logs an event through the measurement service.
 */
public final class w0_2 implements Runnable {
    public final B1_2 owner;
    public final int kind;
    public final Object[] args;

    public w0_2(B1_2 owner, String origin, String name, Bundle params) {
        this.owner = owner;
        this.kind = 0;
        this.args = new Object[] {origin, name, params};
    }

    public w0_2(B1_2 owner, l.e_2 next, l.n_2 item, l.l_2 menu, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.args = new Object[] {next, item, menu};
    }

    @Override
    public void run() {
        if (kind == 0) {
            R1_2 app = (R1_2) owner.b;
            if (app.l != null) {
                app.l.p.y(System.currentTimeMillis(), (Bundle) args[2], (String) args[0], (String) args[1]);
            }
        }
    }
}
