// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.ScrollMath by the code.
package gestures;

import composestub.Widgets;

public class ScrollMath {
    /** Whether a scroll delta is too small to act on (under half a pixel). */
    public static boolean isNegligible(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}
