/*
 * Connection categories, each paired with the lowercase string that getWireValue() returns.
 */
package app.call;

import enums.EnumEntries;
import enums.EnumEntriesImpl;

public enum ConnectionType {
    UNKNOWN("unknown"),

    P2P("p2p"),

    TURN("turn");

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());

    private final String wireValue;

    ConnectionType(String str) {
        this.wireValue = str;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

}
