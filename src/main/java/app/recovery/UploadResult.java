/*
 * Four upload outcomes, mapped to case numbers 1 to 4 by SyncEnumMappings.
 */
package app.recovery;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum UploadResult {
    UPLOADED,
    RETRY,
    SKIPPED,
    FAILED;

    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
}
