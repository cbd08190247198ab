// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.ScrollMath by the code.
package gestures;

import composestub.Widgets;

public class ScrollMath {
    @SuppressWarnings("unchecked")
    public static <T> T isNegligible(Object a0) {
        return (T) Widgets.call("isNegligible", a0);
    }
}
