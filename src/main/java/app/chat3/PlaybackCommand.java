/*
 * Three playback commands; $ENTRIES is built once from values() at class load.
 */
package app.chat3;

public enum PlaybackCommand {
    START,
    STOP,
    PLAYBACK_COMPLETE,
    ;

    private static final t9.a_2 $ENTRIES;

    static {
        PlaybackCommand[] values = values();
        $ENTRIES = new t9.b_2(values);
    }
}
