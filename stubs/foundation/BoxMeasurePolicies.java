// Stand-in for Compose foundation's Box and its measure policies, named foundation.BoxMeasurePolicies by the code.
package foundation;

import composestub.Widgets;

public class BoxMeasurePolicies {
    public static foundation.BoxMeasure rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return Widgets.result(foundation.BoxMeasure.class, "rowMeasurePolicy", a0, a1, a2, a3);
    }
}
