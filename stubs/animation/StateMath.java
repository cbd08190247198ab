// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.StateMath by the code.
package animation;

import composestub.Widgets;

public class StateMath {
    /** Applies a pending change to the holder; the stand-in change carries its new value in its state already. */
    public static void applyChange(Object change, Object holder) {
    }

    /** The motion duration scale of the context; no scale is set by the stand-in, so animations run at 1. */
    public static float speedOf(Object coroutineContext) {
        return 1.0f;
    }
}
