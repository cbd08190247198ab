// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// anim.AnimatedValue by the code.
package anim;

import composestub.Widgets;

public class AnimatedValue {
    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) Widgets.call("getValue");
    }
}
