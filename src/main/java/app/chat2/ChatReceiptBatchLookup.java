/*
 * Holds the result of looking up a stored receipt batch: the batch, which may be null, and a flag
 * for whether a continuation is needed. Equality compares the batch with its own equals and then
 * the flag.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class ChatReceiptBatchLookup {
    public final StoredChatReceiptBatch batch;
    public final boolean needsContinuation;

    public ChatReceiptBatchLookup(StoredChatReceiptBatch batch, boolean needsContinuation) {
        this.batch = batch;
        this.needsContinuation = needsContinuation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatReceiptBatchLookup)) {
            return false;
        }
        ChatReceiptBatchLookup lookup = (ChatReceiptBatchLookup) other;
        if (!Intrinsics.areEqual(this.batch, lookup.batch)) {
            return false;
        }
        return this.needsContinuation == lookup.needsContinuation;
    }

    @Override
    public final int hashCode() {
        int batchHash;
        // A missing batch hashes as 0, so a lookup with no batch is still a valid key.
        if (this.batch == null) {
            batchHash = 0;
        } else {
            batchHash = this.batch.hashCode();
        }

        // Two lookups that both lack a batch differ only in needsContinuation.
        return batchHash * 31 + Boolean.hashCode(this.needsContinuation);
    }

    @Override
    public final String toString() {
        return "ChatReceiptBatchLookup(batch="
            + this.batch
            + ", needsContinuation="
            + this.needsContinuation
            + ")";
    }
}
