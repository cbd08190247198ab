// Stand-in for Compose foundation's ContentInViewNode (bring-into-view of a scrollable), named r.i_2 by the code.
package r;

import composestub.Widgets;

public class i_2 {
    public Object v;
    public r.a_2 w;
    public boolean x;
    @SuppressWarnings("unchecked")
    public static <T> T Q0(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("Q0", a0, a1, a2);
    }
    /** Whether the rectangle is already fully in view (nothing is laid out, so it is not known to be). */
    public static boolean S0(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return false;
    }
}
