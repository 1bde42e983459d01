/*
 * Flow collector whose emit behaviour is picked by a mode number. Mode 0 stores each emitted
 * session value in the target's current session data, and mode 1 reads the store's state on each
 * emission unless that state is already final. Every other mode keeps the first value and aborts
 * the flow.
 */
package firebase.sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

import storage.FinalState;
import storage.StoreImpl;

public final class CollectorAdapter implements FlowCollector {
    public final int classId;
    public final Object target;

    public CollectorAdapter(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.classId) {
            // The latest emission overwrites the previously stored session data.
            case 0:
                ((SessionDataStore) this.target).currentSessionData.set((SessionData) obj);
                return Unit.INSTANCE;
            case 1:
                StoreImpl store = (StoreImpl) this.target;
                boolean isFinal = store.state.current() instanceof FinalState;
                Object result = Unit.INSTANCE;
                if (!isFinal) {
                    // When readState suspends, its COROUTINE_SUSPENDED marker is returned so the
                    // caller suspends too. Any other result is reported as Unit.
                    Object readResult = StoreImpl.readState(store, true, continuation);
                    if (readResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        result = readResult;
                    }
                }
                return result;
            // The AbortFlowException carries this collector, which lets the collecting code
            // recognise its own abort.
            default:
                // keeps the first value and stops the collection
                ((Ref.ObjectRef) this.target).element = obj;
                throw new AbortFlowException(this);
        }
    }
}
