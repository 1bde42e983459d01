package functions;

/** A function of two arguments (Kotlin's Function2). */
public interface Function2 extends d5.p {
}
