/*
 * Eight named storage areas with no data of their own; $ENTRIES lists them in declaration order.
 */
package app.chat2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StorageArea {
    CREDENTIALS,
    RUNTIME,
    NOTIFICATIONS,
    PREFERENCES,
    OUTBOX,
    CACHE,
    ARCHIVE,
    RETRY_MARKER;

    private static final EnumEntries<StorageArea> $ENTRIES = EnumEntriesKt.enumEntries(values());

    StorageArea() {
    }
}
