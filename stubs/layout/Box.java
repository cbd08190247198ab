// Stand-in for Compose foundation layout's Box and its measure policies, named layout.Box by the code.
package layout;

import composestub.Widgets;

public class Box {
    public static void box(Object a0, Object a1, Object a2) {
        Widgets.call("box", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object a0, Object a1) {
        return (T) Widgets.call("measurePolicy", a0, a1);
    }
}
