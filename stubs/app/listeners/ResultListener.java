package app.listeners;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Stand-in for Play Billing (store not here): product details answer; kind 14 hands result and list on. */
public final class ResultListener {
    public final int kind;
    public final Function2 handler;

    public ResultListener(int kind, Function2 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    public void onResult(e1.g result, List details) {
        this.handler.invoke(result, details);
    }
}
