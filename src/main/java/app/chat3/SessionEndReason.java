/*
 * Two ways a session can end, with a cached EnumEntries list.
 */
package app.chat3;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum SessionEndReason {
    DELETED, SESSION_INVALIDATED;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
