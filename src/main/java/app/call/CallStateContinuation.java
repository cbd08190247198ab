/*
 * Saved state for a suspended call to ItemCallback.completeRecovery; its fields hold that method's
 * locals and progress counters across suspension points. When resumed, invokeSuspend stores the
 * result, sets the sign bit of index, and calls completeRecovery again with this continuation.
 */
package app.call;

import app.chat2.LocalCallRecoveryCandidate;
import app.chat2.MessageStore;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class CallStateContinuation extends ContinuationImpl {
    public ba.s_2 allowDefault;
    public int attempt;
    public AutoCloseable closeable;
    public int count;
    public LocalCallRecoveryCandidate cursor;
    public ta.a_2 finalizer;
    public Iterator iterator;
    public ta.a_2 mapper;
    public Object result;
    public Function0 signal;
    public int step;
    public final ItemCallback this$0;
    public int total;
    public MessageStore transform;
    public int index;
    public int phase;

    public CallStateContinuation(ItemCallback itemCallback, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = itemCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the sign bit; ORing it in keeps the lower bits of index while
        // marking this call to completeRecovery as a resumption.
        this.index |= Integer.MIN_VALUE;
        // The first argument is null because resumption continues from the state saved in these
        // fields.
        return this.this$0.completeRecovery(null, this);
    }
}
