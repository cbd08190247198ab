/*
 * Stores the suspended state of ActionCoroutine.lock: the owner, the locked flag, the chosen
 * priority and the resumed result.
 */
package app.chat;

public final class LockContinuation extends s9.c_2 {
    public ActionCoroutine owner;
    public boolean locked;
    public Priority priority;
    public Object result;
    public final ActionCoroutine store;
    public int resultFlags;

    public LockContinuation(ActionCoroutine store, q9.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Marks the sign bit of resultFlags, then re-enters the static lock with false and this
        // object as the frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return ActionCoroutine.lock(this.store, false, this);
    }
}
