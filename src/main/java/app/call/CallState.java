/*
 * Lists the states a call can be in, from IDLE through ringing and connecting to ACTIVE,
 * RECOVERING, ENDED or FAILED.
 */
package app.call;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum CallState {
    IDLE,
    PREFLIGHT,
    OUTGOING_RINGING,
    INCOMING_RINGING,
    CONNECTING,
    ACTIVE,
    RECOVERING,
    ENDED,
    FAILED;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
