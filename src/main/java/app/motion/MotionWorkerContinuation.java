/*
 * Resumption handle for MotionTelemetryEventWorker.doWork: invokeSuspend stores the delivered
 * result, sets the sign bit of resumeFlags, then calls doWork again passing this same object.
 */
package app.motion;

import app.continuation.ContinuationImpl;

import com.rennolia.app.motion.MotionTelemetryEventWorker;

public final class MotionWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final MotionTelemetryEventWorker worker;

    public MotionWorkerContinuation(MotionTelemetryEventWorker worker, ContinuationImpl parent) {
        super(parent);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeFlags = resumeFlags | Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
