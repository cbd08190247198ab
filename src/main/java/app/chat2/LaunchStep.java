/*
 * Three launch steps, with their entries cached from values().
 */
package app.chat2;

public enum LaunchStep {
    LAUNCH_PREPARED, START_DOWNLOAD, NONE;

    private static final t9.a_2 $ENTRIES = new t9.b_2(values());
}
