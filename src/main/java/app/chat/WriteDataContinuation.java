/*
 * Stores the suspended state of ActionCoroutine.writeData: the owner, the transform and the
 * resumed result.
 */
package app.chat;

public final class WriteDataContinuation extends s9.c_2 {
    public ActionCoroutine owner;
    public ta.c_2 transform;
    public Object result;
    public final ActionCoroutine store;
    public int resultFlags;

    public WriteDataContinuation(ActionCoroutine store, s9.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Marks the sign bit of resultFlags, then re-enters the static writeData with this object
        // as the frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return ActionCoroutine.writeData(this.store, this);
    }
}
