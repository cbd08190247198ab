/*
 * Enumerates eight call outcomes, from ringing to unavailable; ENTRIES holds them in declaration
 * order.
 */
package app.chat2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallState {
    RINGING,
    ANSWERED,
    DECLINED,
    CANCELED,
    UNANSWERED,
    ENDED,
    FAILED,
    UNAVAILABLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    CallState() {
    }
}
