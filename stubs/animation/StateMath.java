// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.StateMath by the code.
package animation;

import composestub.Widgets;

public class StateMath {
    public static void applyChange(Object a0, Object a1) {
        Widgets.call("applyChange", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T speedOf(Object a0) {
        return (T) Widgets.call("speedOf", a0);
    }
}
