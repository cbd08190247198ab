/*
 * Two theme choices, DARK and LIGHT, with an entries list built from values().
 */
package app.chat3;

public enum ThemeMode {
        DARK,
        LIGHT;

        private static final t9.a_2 ENTRIES = new t9.b_2(values());

}
