// Stand-in for Compose foundation's TextFieldScrollerPosition, named scroller.LayoutState by the code: the scroll
// offset (offsetState) and the orientation (orientationState, a gestures.Orientation value).
package scroller;

public class LayoutState {
    public final Offset offsetState;
    public final composestub.SnapshotState<Object> orientationState;

    public LayoutState(Object orientation, float initial) {
        offsetState = new Offset(initial);
        orientationState = new composestub.SnapshotState<>(orientation);
    }

    /** The offset state (a MutableFloatState). */
    public static final class Offset extends composestub.SnapshotState<Object> {
        public Offset(float value) {
            super(value);
        }

        public float currentValue() {
            return getFloatValue();
        }
    }
}
