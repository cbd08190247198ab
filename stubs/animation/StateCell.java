// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.StateCell by the code.
package animation;

import composestub.Widgets;

public class StateCell {
    /** The state holder the cell writes its value into. */
    public StateBinding holder = new StateBinding();

    /** The value a change resolves to; the stand-in applies no input transformation, so it is the value itself. */
    @SuppressWarnings("unchecked")
    public static <T> T resolve(Object cell, Object value) {
        return (T) value;
    }
}
