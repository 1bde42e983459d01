package n5;

/** Coroutines: a job completed by its owner (CompletableJob). */
public interface l_2 extends U_2 {
}
