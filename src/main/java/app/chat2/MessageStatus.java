/*
 * Five message statuses, each carrying the lower-case text returned by getWire; getEntries returns
 * the entry list built from values() in declaration order.
 */
package app.chat2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageStatus {
    NONE("none"),
    PENDING("pending"),
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    REMOVED("removed");

    /**
     * Built once when the class loads, so getEntries hands back the same list on each call.
     */
    private static final EnumEntries<MessageStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String wire;

    MessageStatus(String wire) {
        this.wire = wire;
    }

    public static EnumEntries<MessageStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }

    /** Companion of MessageStatus; it holds no members of its own. */
    public static final class Companion {
    }
}
