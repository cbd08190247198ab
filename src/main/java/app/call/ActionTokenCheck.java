/*
 * Lists six possible outcomes of an action token check; $ENTRIES caches them as a Kotlin
 * EnumEntries list.
 */
package app.call;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionTokenCheck {
    ACCEPT,
    WRONG_TARGET,
    EXPIRED,
    FROM_FUTURE,
    REPLAY,
    CAPACITY_EXHAUSTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
