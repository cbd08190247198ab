/*
 * Carries a resume value and a step counter for CameraPermissionHelper.resolve. r stores the
 * value, sets the sign bit of suspendState to mark a resume, and calls resolve again with this
 * object.
 */
package app.call;

import app.call.CameraPermissionHelper;

public final class CallSuspendContinuation extends s9.c_2 {
    public CallActionHandler device;
    public MediaStartAction call;
    public Object result;
    public int suspendState;

    public CallSuspendContinuation(q9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return CameraPermissionHelper.INSTANCE.resolve(null, null, null, this);
    }
}
