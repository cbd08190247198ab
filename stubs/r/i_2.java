// Stand-in for Compose foundation's ContentInViewNode (bring-into-view of a scrollable), named r.i_2 by the code.
package r;

import composestub.Widgets;

public class i_2 {
    /** The bounds of the focused child (a Function0 giving the rectangle, or null). */
    public aa.a_2 v;
    public r.a_2 w = new r.a_2();
    public boolean x;
    /** isAnimationRunning */
    public boolean z;
    /** The ScrollingLogic that the bring-into-view animation scrolls. */
    public r.l3_2 s = new r.l3_2();
    @SuppressWarnings("unchecked")
    public static <T> T Q0(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("Q0", a0, a1, a2);
    }
    /** launchAnimation(): the scroll goes straight to its end, so every waiting request is resumed at once. */
    public void T0(long startVelocity) {
        w.b();
    }
    /** Whether the rectangle is already fully in view (nothing is laid out, so it is not known to be). */
    public static boolean S0(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return false;
    }
}
