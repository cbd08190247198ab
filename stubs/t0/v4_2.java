// Stand-in for Compose material3's Switch, named t0.v4_2 by the code: (checked, onCheckedChange, modifier, enabled,
// colors, composer, changed, default mask); bit 3 of the default mask leaves enabled at its default, true.
package t0;

import composestub.Widgets;

public class v4_2 {
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        Object enabled = a7 instanceof Integer && ((Integer) a7 & 8) != 0 ? Boolean.TRUE : a3;
        Widgets.toggle("Switch", a0, a1, a2, enabled, a4, a5, a6, a7);
    }
}
