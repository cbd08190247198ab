/*
 * Lists the five outcomes of a playback attempt, from started to failed.
 */
package app.chat3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaybackState {
    STARTED,
    STOPPED_BY_USER,
    BLOCKED,
    FOCUS_UNAVAILABLE,
    PLAYBACK_FAILED;

    /**
     * Entry list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PlaybackState() {
    }
}
