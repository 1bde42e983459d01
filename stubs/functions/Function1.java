package functions;

/** A function of one argument (Kotlin's Function1). */
public interface Function1 extends d5.l_2 {
}
