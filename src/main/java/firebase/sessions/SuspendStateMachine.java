/*
 * Continuation that keeps StateOwner.execute's saved state between suspensions. On resumption it
 * stores the delivered result and calls execute again with itself, so execute can carry on from
 * resumeLabel.
 */
package firebase.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int resumeLabel;
    public final StateOwner this$0;

    public SuspendStateMachine(StateOwner stateOwner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so execute can read the value delivered on resumption.
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
