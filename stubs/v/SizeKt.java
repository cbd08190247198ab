// Stand-in for Compose foundation layout's size modifiers (size, width, height, fillMaxWidth, ...; they hand back
// the modifier), named v.SizeKt by the code.
package v;

import composestub.Widgets;

public class SizeKt {
    public static Object FillWholeMaxSize = new Object();
    @SuppressWarnings("unchecked")
    public static <T> T fillMaxWidth(Object a0, Object a1) {
        return (T) Widgets.call("fillMaxWidth", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T height(Object a0, Object a1) {
        return (T) Widgets.call("height", a0, a1);
    }
}
