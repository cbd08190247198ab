/*
 * Two notification modes, with entries built once from values().
 */
package app.call;

import t9.a_2;
import t9.b_2;

public enum NotificationMode {
    CALL_ATTENTION,
    QUIET_FOREGROUND;

    private static final a_2 entries = new b_2(values());
}
