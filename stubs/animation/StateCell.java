// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.StateCell by the code.
package animation;

import composestub.Widgets;

public class StateCell {
    public Object holder;
    @SuppressWarnings("unchecked")
    public static <T> T resolve(Object a0, Object a1) {
        return (T) Widgets.call("resolve", a0, a1);
    }
}
