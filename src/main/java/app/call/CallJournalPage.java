/*
 * Immutable page of call journal data for one owner: the owner id, a watermark, an optional next
 * cursor and the list of calls. equals, hashCode and toString each cover all four fields.
 */
package app.call;

import app.hashing.HashUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CallJournalPage {
    public final ArrayList calls;
    public final String nextCursor, ownerId;
    public final long watermark;

    /**
     * Only ownerId is null-checked. nextCursor may be null, but calls is dereferenced by equals
     * and hashCode.
     */
    public CallJournalPage(String ownerId, long watermark, String nextCursor, ArrayList calls) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.ownerId = ownerId;
        this.watermark = watermark;
        this.nextCursor = nextCursor;
        this.calls = calls;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallJournalPage)) {
            return false;
        }
        CallJournalPage otherPage = (CallJournalPage) other;
        // The watermarks are compared as longs, and the lists element by element through
        // ArrayList.equals.
        return Intrinsics.areEqual(this.ownerId, otherPage.ownerId) && this.watermark == otherPage.watermark && Intrinsics.areEqual(this.nextCursor, otherPage.nextCursor) && this.calls.equals(otherPage.calls);
    }

    @Override
    public final int hashCode() {
        // Folds ownerId, then watermark through combineLong, then nextCursor (0 when null), then
        // calls, each step with multiplier 31.
        return this.calls.hashCode() + ((HashUtils.combineLong(this.watermark, this.ownerId.hashCode() * 31, 31) + (this.nextCursor == null ? 0 : this.nextCursor.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallJournalPage(ownerId=");
        sb.append(this.ownerId);
        sb.append(", watermark=");
        sb.append(this.watermark);
        sb.append(", nextCursor=");
        sb.append(this.nextCursor);
        sb.append(", calls=");
        sb.append(this.calls);
        sb.append(")");
        return sb.toString();
    }
}
