// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.DragScrollLogic by the code.
package gestures;

import composestub.Widgets;

public class DragScrollLogic {
    @SuppressWarnings("unchecked")
    public <T> T computeDistance(Object a0, Object a1) {
        return (T) Widgets.call("computeDistance", a0, a1);
    }
}
