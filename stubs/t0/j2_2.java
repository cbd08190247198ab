// Stand-in for Compose material3's TextFieldDefaults/OutlinedTextFieldDefaults, named t0.j2_2 by the code: c(...)
// colors.
package t0;

import composestub.Widgets;

public class j2_2 {
    public static t0.j2_2 a = new t0.j2_2();
    public static t0.w4_2 c(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) {
        return Widgets.result(t0.w4_2.class, "c", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12);
    }
}
