/*
 * Stores the suspended state of ActionCoroutine.readCount: a count, the owner and the resumed
 * result.
 */
package app.chat;

public final class ReadCountContinuation extends s9.c_2 {
    public int count;
    public ActionCoroutine owner;
    public Object result;
    public final ActionCoroutine store;
    public int resultFlags;

    public ReadCountContinuation(ActionCoroutine store, s9.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Marks the sign bit of resultFlags, then re-enters readCount with this object as its
        // frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.store.readCount(this);
    }
}
