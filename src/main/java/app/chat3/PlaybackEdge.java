/*
 * Enum of two constants, START and END, with a cached entries list.
 */
package app.chat3;

import t9.EnumEntries;
import t9.EnumEntriesList;

public enum PlaybackEdge {
    START,
    END;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
