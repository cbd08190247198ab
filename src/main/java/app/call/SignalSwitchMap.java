/*
 * Maps AudioRoute ordinals to case numbers 1 through 4 once, at class load. Each assignment is
 * guarded separately, so a constant missing at run time leaves only its own entry at 0.
 */
package app.call;

public abstract class SignalSwitchMap {
    public static final int[] $SwitchMap$app$call$AudioRoute;

    static {
        int[] iArr = new int[AudioRoute.values().length];
        try {
            iArr[AudioRoute.SPEAKER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AudioRoute.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AudioRoute.EARPIECE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AudioRoute.WIRED_HEADSET.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$call$AudioRoute = iArr;
    }
}
