// Stand-in for Compose foundation layout's Box and its measure policies, named foundationlayout.BoxLayout by the code.
package foundationlayout;

import composestub.Widgets;

public class BoxLayout {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("a", a0, a1, a2, a3);
    }
}
