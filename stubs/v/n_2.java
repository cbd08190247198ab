// Stand-in for Compose foundation layout's BoxKt: a is Box(modifier) with no content, named v.n_2 by the code.
package v;

import composestub.Widgets;

public class n_2 {
    public static void a(Object a0, Object a1, Object a2) {
        Widgets.call("a", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T d(Object a0, Object a1) {
        return (T) Widgets.call("d", a0, a1);
    }
}
