/*
 * Stores the suspended state of a StoreDelegate commit call, namely the committed flag, the
 * transform, the result and the flags, so that the call can be resumed.
 */
package app.chat;

public final class CommitContinuation extends s9.c_2 {
    public boolean committed;
    public ta.c_2 transform;
    public Object result;
    public final StoreDelegate delegate;
    public int resultFlags;

    public CommitContinuation(StoreDelegate delegate, s9.c_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Marks the sign bit of resultFlags after storing the result, then re-enters commit with a
        // null first argument and this object as the frame.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.commit(null, this);
    }
}
