package e5;

/** Same checks as e5.i_2. */
public class Intrinsics extends i_2 {
}
