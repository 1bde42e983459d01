package app.functions;

/** A function of one argument (Kotlin's Function1). */
public interface Callback extends d5.l_2 {
}
