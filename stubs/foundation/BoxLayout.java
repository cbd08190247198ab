// Stand-in for Compose foundation's Box and its measure policies, named foundation.BoxLayout by the code.
package foundation;

import composestub.Widgets;

public class BoxLayout {
    public static foundation.LayoutDirection columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return Widgets.result(foundation.LayoutDirection.class, "columnMeasurePolicy", a0, a1, a2, a3);
    }
}
