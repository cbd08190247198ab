/*
 * Three handle kinds; $ENTRIES wraps the values() array in a b_2.
 */
package app.call.ui;

import t9.a_2;
import t9.b_2;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd;

    private static final a_2 $ENTRIES = new b_2(values());
}
