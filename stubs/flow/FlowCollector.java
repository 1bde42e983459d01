package flow;

/** Receives the values of a flow (kotlinx FlowCollector.emit as c). */
public interface FlowCollector {
    Object c(Object value, coroutines.Continuation continuation);
}
