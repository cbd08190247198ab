/*
 * Enumerates four call phases in declaration order, with a cached list of entries built from
 * values().
 */
package app.call;

import com.rennolia.app.enums.ArrayEnumEntryList;
import com.rennolia.app.enums.EnumEntryList;

public enum CallPhase {
    PREFLIGHT,
    RINGING,
    CONNECTING,
    RECOVERY;

    private static final EnumEntryList $ENTRIES = new ArrayEnumEntryList(values());
}
