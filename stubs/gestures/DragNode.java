// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.DragNode by the code.
package gestures;

import composestub.Widgets;

public class DragNode {
    @SuppressWarnings("unchecked")
    public <T> T coroutineScope() {
        return (T) Widgets.call("coroutineScope");
    }
}
