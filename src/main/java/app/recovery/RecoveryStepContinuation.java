/*
 * Resume state for IdValidator.retryOnStaleSession; its fields keep that method's values across
 * suspension. The store field serves as the label, whose top bit invokeSuspend sets. invokeSuspend
 * also saves the delivered value in result and re-enters retryOnStaleSession with null arguments
 * and itself as the continuation.
 */
package app.recovery;

import aa.Function1;
import aa.Function2;
import app.util2.IdValidator;
import app.call.CompletionResult;
import q9.Continuation;
import s9.ContinuationImpl;

public final class RecoveryStepContinuation extends ContinuationImpl {
    public recovery.CallRecoveryWorkerA action;
    public Function1 decode;
    public int decrypt;
    public int file;
    public Function2 database;
    public Object result;
    public int store;
    public Throwable callback;
    public CompletionResult scope;

    public RecoveryStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.store |= Integer.MIN_VALUE;
        return IdValidator.retryOnStaleSession(null, null, null, null, this);
    }
}
