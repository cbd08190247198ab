/*
 * Six navigation tabs in declaration order; ENTRIES wraps values() as a list.
 */
package app.chat3;

import t9.EnumEntries;
import t9.EnumEntriesList;

public enum NavTab {
    CONVERSATION,
    MAP,
    TRACKING,
    SIGNALS,
    HISTORY,
    PTT;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

    NavTab() {
    }
}
