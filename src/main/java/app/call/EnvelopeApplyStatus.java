/*
 * Lists five possible outcomes of applying an envelope; $ENTRIES caches them as a Kotlin
 * EnumEntries list.
 */
package app.call;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EnvelopeApplyStatus {
    APPLIED_AND_RECEIPTED,
    APPLIED_RECEIPT_PENDING,
    APPLICATION_FAILED,
    PERSISTENCE_PENDING,
    LEDGER_ENTRY_MISSING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
