/*
 * Holds a suspended RecoveryScheduler.findBestLocation call: L$0 and L$1 keep a Location and a
 * ba.w_2 across suspension, and invokeSuspend stores the result, sets label's top bit to mark
 * resumption, then re-enters with null arguments.
 */
package app.recovery;

import android.location.Location;

import s9.ContinuationImpl;

public final class LocationFetchContinuation extends ContinuationImpl {
    public Location L$0;
    public ba.w_2 L$1;
    public Object result;
    public int label;
    public final RecoveryScheduler this$0;

    public LocationFetchContinuation(RecoveryScheduler recoveryScheduler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = recoveryScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findBestLocation(null, false, this);
    }
}
