/*
 * Four trigger kinds: recovery wake, upload success, upload retry and upload disabled.
 */
package app.recovery;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum SyncTrigger {
    RECOVERY_WAKE,
    UPLOAD_SUCCESS,
    UPLOAD_RETRY,
    UPLOAD_DISABLED;

    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
}
