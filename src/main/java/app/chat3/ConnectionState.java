/*
 * Four connection states; their ordinals follow the declaration order.
 */
package app.chat3;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum ConnectionState {
    CONNECTED,
    IN_APP,
    DELAYED,
    STALE;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
