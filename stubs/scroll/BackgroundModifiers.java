// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scroll.BackgroundModifiers by the
// code.
package scroll;

import composestub.Widgets;

public class BackgroundModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T rememberScrollState(Object a0) {
        return (T) Widgets.call("rememberScrollState", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T verticalScroll(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("verticalScroll", a0, a1, a2);
    }
}
