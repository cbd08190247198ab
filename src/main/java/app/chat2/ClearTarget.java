/*
 * Three clear targets, CACHE, MEDIA and HISTORY, with a cached entries list.
 */
package app.chat2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClearTarget {
    CACHE,
    MEDIA,
    HISTORY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ClearTarget() {
    }
}
