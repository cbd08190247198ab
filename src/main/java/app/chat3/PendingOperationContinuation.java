/*
 * Continuation state for the suspend function SharingUi.refreshRemainingTimes. L$0 to L$2 keep its
 * List, Function0 and Function1 across a suspension, and label records where it resumes.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import java.util.List;
import q9.Continuation;
import s9.ContinuationImpl;

public final class PendingOperationContinuation extends ContinuationImpl {
    public List L$0;
    public Function0 L$1;
    public Function1 L$2;
    public Object result;
    public int label;

    public PendingOperationContinuation(Continuation continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption of the stored state, so
        // refreshRemainingTimes is re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return SharingUi.refreshRemainingTimes(null, null, null, this);
    }
}
