/*
 * Possible outcomes of a request, with an entries list built from values() in declaration order.
 */
package app.chat2;

import t9.EnumEntries;
import t9.EnumEntriesList;

public enum RequestOutcome {
    ACCEPTED,
    REJECTED,
    INCOMPATIBLE_DEVICES;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
