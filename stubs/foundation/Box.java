// Stand-in for Compose foundation's Box and its measure policies, named foundation.Box by the code.
package foundation;

import composestub.Widgets;

public class Box {
    @SuppressWarnings("unchecked")
    public static <T> T background(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("background", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T boxMeasurePolicy(Object a0, Object a1) {
        return (T) Widgets.call("boxMeasurePolicy", a0, a1);
    }
}
