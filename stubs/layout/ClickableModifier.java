// Stand-in for Compose foundation's clickable and pointer-input modifier functions, named layout.ClickableModifier
// by the code.
package layout;

import composestub.Widgets;

public class ClickableModifier {
    @SuppressWarnings("unchecked")
    public static <T> T clickable(Object a0, Object a1) {
        return (T) Widgets.call("clickable", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T g(Object a0, Object a1) {
        return (T) Widgets.call("g", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T observe(Object a0, Object a1) {
        return (T) Widgets.call("observe", a0, a1);
    }
}
