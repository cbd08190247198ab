/*
 * Holds a suspended LocationSyncKt.syncLocationThrottled call, keeping a Context, a ta.a_2, a
 * boolean, a long and an int across suspension; invokeSuspend stores the result, flags resumption
 * in label's top bit and re-enters.
 */
package app.recovery;

import android.content.Context;

import q9.Continuation;
import s9.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Context L$0;
    public ta.a_2 L$1;
    public boolean Z$0;
    public long J$0;
    public int I$0;
    public int label;
    public Object result;

    public UploadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LocationSyncKt.syncLocationThrottled(null, false, 0L, this);
    }
}
