// Stand-in for Compose foundation layout's Box and its measure policies, named layout.BoxKt by the code.
package layout;

import composestub.Widgets;

public class BoxKt {
    @SuppressWarnings("unchecked")
    public static <T> T boxMeasurePolicy(Object a0, Object a1) {
        return (T) Widgets.call("boxMeasurePolicy", a0, a1);
    }
}
