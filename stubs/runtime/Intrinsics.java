package runtime;

/** Same checks as e5.i_2. */
public class Intrinsics extends e5.i_2 {
}
