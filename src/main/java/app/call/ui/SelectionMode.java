/*
 * Three modes: None, Selection and Cursor; $ENTRIES wraps values() in a b_2.
 */
package app.call.ui;

import t9.a_2;
import t9.b_2;

public enum SelectionMode {
    None,
    Selection,
    Cursor;

    private static final a_2 $ENTRIES = new b_2(values());
}
