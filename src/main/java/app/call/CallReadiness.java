/*
 * Four readiness states: READY plus three other named conditions.
 */
package app.call;

import enums.EnumEntries;
import enums.EnumEntriesImpl;

public enum CallReadiness {
    READY,

    NOTIFICATIONS_DISABLED,

    CALL_CHANNEL_BLOCKED,

    FULL_SCREEN_INTENT_DENIED;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
