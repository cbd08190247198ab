/*
 * Four resume actions, from cleanup only to waiting for the user; ENTRIES holds them in
 * declaration order.
 */
package app.chat2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResumeAction {
    CLEANUP_ONLY,
    LAUNCH_VERIFIED,
    RESUME_PERMISSION,
    WAIT_FOR_USER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    ResumeAction() {
    }
}
