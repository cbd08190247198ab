/*
 * Lists three outcomes of a cleanup: deleted, session invalidated or retry scheduled.
 */
package app.chat3;

import enums.EnumEntries;
import enums.EnumEntriesImpl;

public enum CleanupState {
    DELETED,
    SESSION_INVALIDATED,
    CLEANUP_RETRY_SCHEDULED;

    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());

    CleanupState() {
    }
}
