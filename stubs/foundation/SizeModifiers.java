// Stand-in for Compose foundation's size modifiers (size, width, height, fillMaxWidth, ...; they hand back the
// modifier), named foundation.SizeModifiers by the code.
package foundation;

import composestub.Widgets;

public class SizeModifiers {
    public static foundation.ColumnScope FillMaxWidth = new v.z_2();
    @SuppressWarnings("unchecked")
    public static <T> T fillMaxWidth(Object a0, Object a1) {
        return (T) Widgets.call("fillMaxWidth", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T heightIn(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("heightIn", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T size(Object a0, Object a1) {
        return (T) Widgets.call("size", a0, a1);
    }
}
