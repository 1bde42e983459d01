package app.functions;

/** A function of no arguments (Kotlin's Function0). */
public interface Factory extends d5.a {
}
