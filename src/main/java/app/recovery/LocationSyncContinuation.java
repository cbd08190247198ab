/*
 * Holds a suspended LocationSyncWorker.doWork call; invokeSuspend stores the resumed value in
 * result and sets the top bit of label so doWork knows it is resuming from this object rather than
 * starting anew.
 */
package app.recovery;

import com.rennolia.app.worker.LocationSyncWorker;

import s9.ContinuationImpl;

public final class LocationSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationSyncWorker this$0;

    public LocationSyncContinuation(LocationSyncWorker locationSyncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = locationSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
