/*
 * Six download states, from IDLE through PREPARING, DOWNLOADING and VERIFYING to READY, or FAILED.
 */
package app.chat2;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum DownloadState {
    IDLE,
    PREPARING,
    DOWNLOADING,
    VERIFYING,
    READY,
    FAILED;

    private static final /* synthetic */ EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
