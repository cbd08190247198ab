/*
 * Declares two foreground modes. ENTRIES wraps the values() array once, when the class loads.
 */
package app.alert;

public enum ForegroundMode {
    PERSISTENT_FOREGROUND,
    BOUNDED_BACKGROUND;

    private static final t9.a_2 ENTRIES = new t9.b_2(values());
}
