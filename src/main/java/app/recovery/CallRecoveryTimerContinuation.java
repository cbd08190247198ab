/*
 * Carries resume state for CallRecoveryTimerWorker.doWork. invokeSuspend keeps the delivered value
 * in result, ORs Integer.MIN_VALUE into label and re-enters doWork, passing itself.
 */
package app.recovery;

import com.rennolia.app.worker.CallRecoveryTimerWorker;

import s9.ContinuationImpl;

public final class CallRecoveryTimerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallRecoveryTimerWorker worker;

    public CallRecoveryTimerContinuation(CallRecoveryTimerWorker callRecoveryTimerWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = callRecoveryTimerWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
