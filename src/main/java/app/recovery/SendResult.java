/*
 * Three send outcomes, SENT, RETRY and INVALID_SESSION, switched on via SyncEnumMappings.
 */
package app.recovery;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum SendResult {
    SENT,
    RETRY,
    INVALID_SESSION;

    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
}
