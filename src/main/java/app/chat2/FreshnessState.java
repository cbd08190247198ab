/*
 * Three ordered freshness levels, running from FRESH through DELAYED to STALE.
 */
package app.chat2;

import enums.EntryArray;
import enums.EntryList;

public enum FreshnessState {
    FRESH,
    DELAYED,
    STALE;

    private static final EntryList $ENTRIES = new EntryArray(values());
}
