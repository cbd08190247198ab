// Stand-in for Compose foundation layout's Arrangement, named v.h_2 by the code (a Start, c Top, d/e others, g
// spacedBy).
package v;

import composestub.Widgets;

public class h_2 {
    public static v.q_2 a = new v.q_2();
    public static v.c_2 c = new v.c_2();
    public static Object d = new Object();
    public static v.d_2 e = new v.d_2();
    @SuppressWarnings("unchecked")
    public static <T> T g(Object a0) {
        return (T) Widgets.call("g", a0);
    }
}
