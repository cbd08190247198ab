// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named r.DragModifiers by the code.
package r;

import composestub.Widgets;

public class DragModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T draggable(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("draggable", a0, a1, a2, a3);
    }
}
