/*
 * Device families that a BackgroundWorkGuidance is tagged with; BackgroundWorkGuidance.equals
 * compares them by reference.
 */
package app.battery;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OemFamily {
    SAMSUNG,
    XIAOMI,
    ONEPLUS,
    NOTHING,
    GENERIC;


    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
