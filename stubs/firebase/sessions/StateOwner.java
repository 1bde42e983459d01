package firebase.sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Firebase sessions: owner of the suspend member that SuspendStateMachine resumes. It has nothing
 * to wait for here, so it finishes at once.
 */
public final class StateOwner {
    public Object execute(Object argument, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
