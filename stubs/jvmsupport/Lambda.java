package jvmsupport;

/** Base of Java-written Kotlin lambdas (kotlin.jvm.internal.Lambda). */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
