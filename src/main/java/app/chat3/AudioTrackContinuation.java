/*
 * Holds the suspended state of SharingUi.playAudio. r records the resumed value, sets the sign bit
 * of stateFlags and calls playAudio again with itself.
 */
package app.chat3;

import android.media.AudioTrack;

public final class AudioTrackContinuation extends s9.c_2 {
    public AudioTrack audioTrack;
    public Object result;
    public int stateFlags;

    public AudioTrackContinuation(q9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return SharingUi.playAudio(null, null, this);
    }
}
