/*
 * Two delivery modes, each carrying the lowercase string that represents it on the wire, returned
 * by getWireValue.
 */
package app.cache;

import enums.ArrayEntryList;
import enums.EntryList;

public enum DeliveryMode {
    REALTIME("realtime"),
    PUSH("push");

    private static final EntryList entries = new ArrayEntryList(values());
    private final String wireValue;

    DeliveryMode(String wireValue) {
        this.wireValue = wireValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }
}
