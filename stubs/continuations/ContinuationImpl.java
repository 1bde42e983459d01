package continuations;


/** Base of the state machines of Java-written suspend functions: d(result) resumes the function. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation {

    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    /** Resumes the suspend function with result; returns its result or COROUTINE_SUSPENDED. */
    public abstract Object d(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return d(result);
    }
}
