package j1;

/** The owner of a bound view. */
public interface a {
}
