package app.dispatch;

import org.webrtc.SurfaceViewRenderer;

/**
 * A DisposableEffect that releases what a state holds when the effect leaves (kind 10: the video
 * renderer of CallComponents.VideoTrackView), then clears the state.
 */
public final class StateDisposer implements aa.c_2 {
    private final w0.w0_2 state;

    public StateDisposer(w0.w0_2 state, int kind) {
        this.state = state;
    }

    @Override
    public Object f(Object scope) {
        return (w0.x_2) () -> {
            Object held = state.getValue();
            if (held instanceof SurfaceViewRenderer) {
                ((SurfaceViewRenderer) held).release();
            }
            state.setValue(null);
        };
    }
}
