// Stand-in for Compose foundation layout's Box and its measure policies, named v.BoxKt by the code.
package v;

import composestub.Widgets;

public class BoxKt {
    @SuppressWarnings("unchecked")
    public static <T> T boxMeasurePolicy(Object a0, Object a1) {
        return (T) Widgets.call("boxMeasurePolicy", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T maybeCachedBoxMeasurePolicy(Object a0, Object a1) {
        return (T) Widgets.call("maybeCachedBoxMeasurePolicy", a0, a1);
    }
}
