// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// app.flow.bound.Animatable by the code.
package app.flow.bound;

import composestub.Widgets;

public class Animatable {
    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) Widgets.call("getValue");
    }
}
