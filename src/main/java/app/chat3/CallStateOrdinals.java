/*
 * Builds a table indexed by PlaybackCommand ordinal that turns START, STOP and PLAYBACK_COMPLETE
 * into case numbers 1, 2 and 3, and leaves every other slot at 0.
 */
package app.chat3;

public abstract class CallStateOrdinals {
    // Maps PlaybackEvent ordinals to the case numbers used by switch statements
    public static final int[] $SwitchMap$app$chat3$PlaybackEvent;

    static {
        int[] ordinals = new int[PlaybackCommand.values().length];
        // Each store sits in its own try, so a constant absent from the enum at run time leaves
        // its slot at 0 without failing class initialization.
        try {
            ordinals[PlaybackCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlaybackCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlaybackCommand.PLAYBACK_COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat3$PlaybackEvent = ordinals;
    }
}
