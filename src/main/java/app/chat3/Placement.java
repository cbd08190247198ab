/*
 * Four corner positions, top before bottom and start before end within each row; ENTRIES lists
 * them in that declared order.
 */
package app.chat3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Placement {

    TOP_START,

    TOP_END,

    BOTTOM_START,

    BOTTOM_END;

    private static final EnumEntries ENTRIES =
            EnumEntriesKt.enumEntries(
                    values());
}
