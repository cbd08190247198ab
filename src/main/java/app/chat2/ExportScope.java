/*
 * Three export scopes, ALL, MEDIA and CALLS, with a cached entries list.
 */
package app.chat2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportScope {
    ALL,
    MEDIA,
    CALLS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ExportScope() {
    }
}
