/*
 * Continuation frame for VoicePlaybackManager.clearAll. When resumed, it records the result, sets
 * the label's sign bit and calls clearAll again with itself, so the store can tell a resumed call
 * apart from a fresh one.
 */
package app.chat3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RetryContinuation extends ContinuationImpl {
    public Function1 callback;
    public Object result;
    public int label;
    public final VoicePlaybackManager store;

    public RetryContinuation(VoicePlaybackManager preferencesStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and keeps the lower label bits as they were.
        this.label |= 0x80000000;
        return this.store.clearAll(null, this);
    }
}
