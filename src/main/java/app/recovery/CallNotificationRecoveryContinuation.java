/*
 * Suspension state for CallNotificationRecoveryWorker.doWork, whose result and label survive
 * across suspension. On resume, invokeSuspend stores the delivered value, sets the top bit of
 * label and calls doWork again with this object as its continuation.
 */
package app.recovery;

import com.rennolia.app.worker.CallNotificationRecoveryWorker;

import s9.ContinuationImpl;

public final class CallNotificationRecoveryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallNotificationRecoveryWorker worker;

    public CallNotificationRecoveryContinuation(CallNotificationRecoveryWorker callNotificationRecoveryWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = callNotificationRecoveryWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
