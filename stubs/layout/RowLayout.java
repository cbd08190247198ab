// Stand-in for Compose foundation layout's Row/Column measure policies, named layout.RowLayout by the code.
package layout;

import composestub.Widgets;

public class RowLayout {
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("measurePolicy", a0, a1, a2, a3);
    }
}
