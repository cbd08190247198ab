package app.chat3;

import app.call.AudioRoute;

/**
 * Maps AudioRoute ordinals to the case numbers of CallComponents.audioRouteLabel: earpiece 1,
 * speaker 2, Bluetooth 3, wired headset 4; a missing constant leaves its slot 0.
 */
public abstract class AudioRouteSwitchMap {
    public static final int[] $SwitchMap$app$call$AudioRoute;

    static {
        int[] ordinals = new int[AudioRoute.values().length];
        try {
            ordinals[AudioRoute.EARPIECE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioRoute.SPEAKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioRoute.BLUETOOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioRoute.WIRED_HEADSET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$call$AudioRoute = ordinals;
    }
}
