/*
 * Stores the suspended state of ActionCoroutine.readLock: a key, two working objects, a flag, a
 * count, a ba.w_2 scope and the resumed result.
 */
package app.chat;

import java.io.Serializable;

public final class ReadLockContinuation extends s9.c_2 {
    public Serializable key;
    public Object first;
    public Object second;
    public boolean flag;
    public int count;
    public ba.w_2 scope;
    public Object result;
    public final ActionCoroutine store;
    public int resultFlags;

    public ReadLockContinuation(ActionCoroutine store, s9.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Marks the sign bit of resultFlags, then re-enters the static readLock with false and
        // this object as the frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return ActionCoroutine.readLock(this.store, false, this);
    }
}
