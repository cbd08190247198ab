/*
 * Wraps one AudioTrack in a final field so it can be passed around as a single object.
 */
package app.chat3;

import android.media.AudioTrack;

public final class AudioTrackHolder {
    public final AudioTrack track;

    public AudioTrackHolder(AudioTrack track) {
        this.track = track;
    }
}
