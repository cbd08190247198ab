/*
 * Two kinds of evidence for a call recovery: an authenticated event or an inference from expiry.
 */
package app.call;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecoveryEvidenceKind {
    AUTHENTICATED_EVENT,
    EXPIRY_INFERENCE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
