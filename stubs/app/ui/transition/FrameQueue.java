// Stand-in for Compose animation's animation state and specs (nothing animates: values are at their targets), named
// app.ui.transition.FrameQueue by the code.
package app.ui.transition;

import composestub.Widgets;

public class FrameQueue {
    public FrameQueue() {
    }
    @SuppressWarnings("unchecked")
    public <T> T reset() {
        return (T) Widgets.call("reset");
    }
}
