/*
 * Saved-state holder for a suspended profile-photo load. The fields keep the call id, callback,
 * store, setup state and lifecycle state across a suspension. invokeSuspend stores the resumed
 * result and re-enters the loader with this step.
 */
package app.call;

import androidx.lifecycle.z0_2;

import com.rennolia.app.async.Resumable;
import com.rennolia.app.coroutines.ContinuationStep;
import com.rennolia.app.functions.Action0;
import app.tasks.InstallRunnable;
import com.rennolia.app.profile.PainterResources;

public final class CallStateContinuation2 extends ContinuationStep {
    public z0_2 lifecycleState;
    public String callId;
    public Action0 onComplete;
    public InstallRunnable store;
    public CallSetupState setupState;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object dataBits) {
        this.result = dataBits;
        // Marks the step as resumed before re-entering the suspending call.
        this.labelBits |= 0x80000000;
        // All arguments are null and only this step is passed. The resumed call reads its inputs
        // from the fields saved here, not from the arguments.
        return PainterResources.loadProfilePhoto(null, null, null, null, null, null, this);
    }

    public CallStateContinuation2(Resumable continuation) {
        super(continuation);
    }
}
