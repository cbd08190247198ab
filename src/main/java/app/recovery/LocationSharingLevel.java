/*
 * Three ordered levels: NONE, PRESENCE_ONLY and PRESENCE_AND_LOCATION, with a cached entries list.
 */
package app.recovery;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum LocationSharingLevel {
    NONE,
    PRESENCE_ONLY,
    PRESENCE_AND_LOCATION;

    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
}
