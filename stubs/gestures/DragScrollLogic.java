// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.DragScrollLogic by the code.
package gestures;

import composestub.Widgets;

public class DragScrollLogic {
    /** Scrolls by the offset and gives the distance consumed; nothing is laid out, so nothing scrolls and none is consumed. */
    public float computeDistance(Object dragState, float offset) {
        return 0.0f;
    }
}
