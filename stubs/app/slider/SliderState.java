// Stand-in for Compose material3's SliderState, named app.slider.SliderState by the code: the value state and the drag-to-value step.
package app.slider;

public class SliderState {
    public final androidx.compose.runtime.MutableState<Float> valueState;
    private float position;

    public SliderState(float value) {
        this.valueState = new composestub.SnapshotState<>(value);
        this.position = value;
    }

    /** The value after a drag of delta, kept within 0..1. */
    public float valueFor(float delta) {
        position = Math.max(0f, Math.min(1f, position + delta));
        return position;
    }
}
