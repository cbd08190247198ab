/*
 * Continuation object for ChatRepository.fetchHistory. invokeSuspend records the resumed value,
 * sets the top bit of bits and calls fetchHistory again with a null first argument and this
 * object.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ta.a_2;

public final class ResumableContinuation extends ContinuationImpl {
    public ClearTarget pending;
    public Object result;
    public a_2 source;
    public a_2 target;
    public int bits;
    public int state;
    public final /* synthetic */ ChatRepository owner;

    public ResumableContinuation(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.fetchHistory(null, this);
    }
}
