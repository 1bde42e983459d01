package n5;

/** Coroutines: the handle of a child attached to a job (ChildHandle). */
public interface j_2 extends F_2 {
}
