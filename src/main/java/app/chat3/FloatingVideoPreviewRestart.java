/*
 * Stores the video track, layout flag, key and flags from one run, so the preview can be drawn
 * again with exactly those values.
 */
package app.chat3;

import org.webrtc.VideoTrack;

/** Recomposes CallComponents.FloatingVideoPreview with the arguments it last ran with. */
public final class FloatingVideoPreviewRestart implements aa.Function2 {
    private final VideoTrack track;
    private final boolean compact;
    private final String key;
    private final int changed;

    public FloatingVideoPreviewRestart(VideoTrack track, boolean compact, String key, int changed) {
        this.track = track;
        this.compact = compact;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored, and the saved flags are passed on with their lowest bit
        // set.
        CallComponents.FloatingVideoPreview(track, compact, key, (w0.e0_2) composer, w0.p_2.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
