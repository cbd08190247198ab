/*
 * Handshake versions, each paired with the string sent on the wire; LEGACY carries null, so
 * getWireValue returns null for it while the other two return one-letter codes.
 */
package app.chat2;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum HandshakeVersion {
    LEGACY(null),
    NEGOTIATE("n"),
    BOUND_V1("b");

    public static final HandshakeVersionCompanion Companion = new HandshakeVersionCompanion();
    private static final EnumEntries ENTRIES = new EnumEntriesImpl(values());
    private final String wireValue;

    HandshakeVersion(String str) {
        this.wireValue = str;
    }

    public final String getWireValue() {
        return this.wireValue;
    }
}
