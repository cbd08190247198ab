// Stand-in for Compose foundation's ScrollScope of a fling (scrollBy through the outer scroll), named
// app.call.OffsetRequest by the code.
package app.call;

public class OffsetRequest {
    public final OffsetState state;
    public final OffsetCallback callback;

    public OffsetRequest(OffsetState state, OffsetCallback callback) {
        this.state = state;
        this.callback = callback;
    }

    /** Scrolls by pixels along the state's orientation; returns the pixels consumed. */
    public float scrollBy(float pixels) {
        float delta = state.toFloat(pixels);
        boolean horizontal = state.orientation == app.call.ui.Orientation.Horizontal;
        long consumed = callback.dispatch(horizontal ? OffsetMath.pack(delta, 0f) : OffsetMath.pack(0f, delta));
        return state.toFloat(horizontal ? OffsetMath.xOf(consumed) : OffsetMath.yOf(consumed));
    }
}
