/*
 * Replays CallComponents.VideoSurface with the stored track, opacity and modifier when invoked
 * with a composer and an int, passing the stored changed flags with bit 0 set through
 * w0.p_2.updateChangedFlags.
 */
package app.chat3;

import aa.Function2;
import m1.Modifier;
import kotlin.Unit;
import org.webrtc.VideoTrack;
import w0.ComposerImpl;

public final class VideoTrackContent implements Function2 {
    public final VideoTrack $track;
    public final float $opacity;
    public final Modifier $modifier;
    public final int $$changed;

    public VideoTrackContent(VideoTrack videoTrack, float f, Modifier modifier, int i) {
        this.$track = videoTrack;
        this.$opacity = f;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws on a null second argument.
        obj2.getClass();
        int i = w0.p_2.updateChangedFlags(this.$$changed | 1);
        CallComponents.VideoSurface(this.$track, this.$opacity, (m1.q_2) this.$modifier, (ComposerImpl) obj, i);
        return Unit.INSTANCE;
    }
}
