/*
 * Four setup modes; ENTRIES is built from values(), which lists them in declaration order.
 */
package app.chat3;

public enum SetupMode {
    CHOICE,
    CREATE,
    RESTORE,
    RECOVERY;

    private static final t9.a_2 ENTRIES = new t9.b_2(values());
}
