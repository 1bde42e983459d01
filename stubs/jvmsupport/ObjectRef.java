package jvmsupport;

/** Mutable reference shared with a lambda (kotlin.jvm.internal.Ref.ObjectRef). */
public final class ObjectRef {
    public Object a;
}
