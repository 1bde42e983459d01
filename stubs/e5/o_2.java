package e5;

/** A boolean shared with a lambda (kotlin.jvm.internal.Ref.BooleanRef). */
public final class o_2 {
    public boolean a;
}
