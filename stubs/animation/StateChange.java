// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// animation.StateChange by the code.
package animation;

import composestub.Widgets;

public class StateChange {
    public runtime.ObservableState state;
    @SuppressWarnings("unchecked")
    public <T> T commit() {
        return (T) Widgets.call("commit");
    }
}
