/*
 * Connection quality levels, declared as UNKNOWN, GOOD, FAIR, then POOR.
 */
package app.call;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionQuality {
    UNKNOWN,
    GOOD,
    FAIR,
    POOR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
