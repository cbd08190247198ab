/*
 * Holds a suspended LocationSyncKt.captureAndUpload call, keeping a Context, a boolean and a long
 * across suspension; invokeSuspend stores the result, marks resumption in label's top bit and
 * re-enters with null and false.
 */
package app.recovery;

import android.content.Context;

import q9.Continuation;
import s9.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Context L$0;
    public boolean Z$0;
    public long J$0;
    public int label;
    public Object result;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LocationSyncKt.captureAndUpload(null, false, this);
    }
}
