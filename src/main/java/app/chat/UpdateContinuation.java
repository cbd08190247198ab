/*
 * Stores the suspended state of ActionCoroutine.update: a ba.u_2 scope and the resumed value.
 */
package app.chat;

public final class UpdateContinuation extends s9.c_2 {
    public ba.u_2 scope;
    public Object value;
    public final ActionCoroutine store;
    public int resultFlags;

    public UpdateContinuation(ActionCoroutine store, s9.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object r(Object value) {
        this.value = value;
        // Marks the sign bit of resultFlags, then re-enters update with null, false and this
        // object as the frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.store.update(null, false, this);
    }
}
