/*
 * Carries the state of ChatRepository.runSync between suspensions: invokeSuspend saves the result,
 * sets the sign bit of label and calls runSync again with this same object.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ta.c_2;

public final class StoreContinuation extends ContinuationImpl {
    public final ChatRepository owner;
    public int label;
    public c_2 delegate;
    public Object result;

    public StoreContinuation(final ChatRepository store, final ContinuationImpl completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;

        return owner.runSync(this);
    }
}
