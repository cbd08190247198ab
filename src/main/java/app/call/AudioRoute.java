/*
 * Four audio routes a call can use, with their entries object built once from values() and shared.
 */
package app.call;

import enums.EnumEntries;
import enums.EnumEntriesImpl;

public enum AudioRoute {
    EARPIECE,
    SPEAKER,
    BLUETOOTH,
    WIRED_HEADSET;

    private static final EnumEntries entries = new EnumEntriesImpl(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
