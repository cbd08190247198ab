package app.common;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/**
 * Connects a video track to the view that shows it. Kind 28 is a DisposableEffect: the renderer
 * is a sink of the track until the effect leaves. Kind 27 is an AndroidView update: the view
 * becomes the track's sink, replacing the track it showed before (kept in the attached state).
 */
public final class TrackSinkEffect implements aa.c_2 {
    private final int kind;
    private final VideoTrack track;
    private final Object target;

    public TrackSinkEffect(int kind, VideoTrack track, Object target) {
        this.kind = kind;
        this.track = track;
        this.target = target;
    }

    @Override
    public Object f(Object argument) {
        if (kind == 28) {
            VideoSink renderer = (VideoSink) target;
            if (track != null) {
                track.addSink(renderer);
            }
            return (w0.x_2) () -> {
                if (track != null) {
                    track.removeSink(renderer);
                }
            };
        }
        SurfaceViewRenderer view = (SurfaceViewRenderer) argument;
        w0.w0_2 attached = (w0.w0_2) target;
        Object previous = attached.getValue();
        if (previous != track) {
            if (previous instanceof VideoTrack) {
                ((VideoTrack) previous).removeSink(view);
            }
            if (track != null) {
                track.addSink(view);
            }
            attached.setValue(track);
        }
        return kotlin.Unit.INSTANCE;
    }
}
