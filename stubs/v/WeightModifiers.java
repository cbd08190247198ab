// Stand-in for Compose foundation layout's weight modifier (RowScope/ColumnScope.weight; hands back the modifier),
// named v.WeightModifiers by the code.
package v;

import composestub.Widgets;

public class WeightModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T weight(Object a0, Object a1) {
        return (T) Widgets.call("weight", a0, a1);
    }
}
