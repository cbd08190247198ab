// Stand-in for Compose material3's Icon and Divider, named t0.IconKt by the code.
package t0;

import composestub.Widgets;

public class IconKt {
    public static void Icon(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        Widgets.icon("Icon", a0, a1, a2, a3, a4, a5, a6);
    }
}
