/*
 * Settings screens that a BackgroundWorkSettingsTarget can name; SortingComparator kind 0 puts
 * targets with a preferred route first.
 */
package app.battery;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsRoute {
    SAMSUNG_NEVER_SLEEPING,
    NOTIFICATION_SETTINGS,
    BATTERY_OPTIMIZATION_REQUEST,
    BATTERY_OPTIMIZATION_LIST,
    APPLICATION_DETAILS;


    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
