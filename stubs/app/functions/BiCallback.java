package app.functions;

/** A function of two arguments (Kotlin's Function2). */
public interface BiCallback extends d5.p {
}
