/*
 * Sortable key made of a kind, a time and a non-null id; equals, hashCode and compareTo all draw
 * on these three fields.
 */
package app.chat2;

import app.dispatch.RetryHandler;
import app.hashing.HashUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalTimelineKey implements Comparable, EntryKey {
    public final String id;
    public final int kind;
    public final long time;

    public LocalTimelineKey(int kind, long time, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.time = time;
        this.id = id;
        this.kind = kind;
    }

    /**
     * Each selector reads one property from both keys. The first non-zero comparison decides and
     * later selectors are skipped, so kind matters only when time and id tie. The result is 0 only
     * when every selector returns 0.
     */
    public final int compareKeys(LocalTimelineKey other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compared by time, then id, then kind.
        Function1[] selectors = {TimeProperty.TIME, PeerIdProperty.PEER_ID_PROPERTY, OutboxKindProperty.INSTANCE};
        for (int index = 0; index < 3; index++) {
            Function1 selector = selectors[index];
            int result = RetryHandler.compareValues((Comparable) selector.invoke(this), (Comparable) selector.invoke(other));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast makes comparing with any other type throw ClassCastException; a null argument
        // fails the check in compareKeys.
        return compareKeys((LocalTimelineKey) other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalTimelineKey)) {
            return false;
        }
        LocalTimelineKey localTimelineKey = (LocalTimelineKey) obj;
        return this.time == localTimelineKey.time && Intrinsics.areEqual(this.id, localTimelineKey.id) && this.kind == localTimelineKey.kind;
    }

    @Override
    public final int hashCode() {
        // Combines time and id through mixString, then adds the hash of kind.
        return Integer.hashCode(this.kind) + HashUtils.mixString(Long.hashCode(this.time) * 31, 31, this.id);
    }

    @Override
    public final String toString() {
        return "LocalTimelineKey(time=" + this.time + ", id=" + this.id + ", kind=" + this.kind + ")";
    }
}
