/*
 * Continuation frame for PollingServiceController.runSuspendingCheck. On resume, it stores the
 * result, sets the top bit of resultState and calls that method again with null for its first two
 * arguments and this frame.
 */
package app.alert;

public final class RecoveryContinuation extends s9.c_2 {
    public ba.i_2 state;
    public int resultState;
    public Object result;

    public RecoveryContinuation(q9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return PollingServiceController.runSuspendingCheck(null, null, this);
    }
}
