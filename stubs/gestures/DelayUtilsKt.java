// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.DelayUtilsKt by the code.
package gestures;

import composestub.Widgets;

public class DelayUtilsKt {
    public static gestures.DelayContext defaultContext = new gestures.DelayContext();
    @SuppressWarnings("unchecked")
    public static <T> T detectTapGestures(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return (T) Widgets.call("detectTapGestures", a0, a1, a2, a3, a4);
    }
}
