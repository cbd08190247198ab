/*
 * Holds the saved state of MediaSyncProvider.uploadMedia between suspensions. On resume it stores
 * the result, sets the top bit of labelBits and calls uploadMedia again with itself as the
 * continuation.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public Object argument;
    public ba.w_2 state;
    public ChatMessage device;
    public Object result;
    public final MediaSyncProvider owner;
    public int labelBits;

    public PageContinuation(MediaSyncProvider mediaSyncProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaSyncProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.uploadMedia(null, this);
    }
}
