/*
 * Stores the suspended state of ActionCoroutine.readData: the input value, the owner, an la.q_2
 * scope and the resumed result.
 */
package app.chat;

public final class ReadDataContinuation extends s9.c_2 {
    public Object input;
    public ActionCoroutine owner;
    public la.q_2 scope;
    public Object result;
    public final ActionCoroutine store;
    public int resultFlags;

    public ReadDataContinuation(ActionCoroutine store, s9.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Marks the sign bit of resultFlags, then re-enters the static readData with a null
        // argument and this object as the frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return ActionCoroutine.readData(this.store, null, this);
    }
}
