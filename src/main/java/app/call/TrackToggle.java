/*
 * Runnable that sets one CallEngine media track's enabled state; the track is read when the task
 * runs and is skipped if null.
 */
package app.call;

import org.webrtc.MediaStreamTrack;

// Kind 0 updates the audio track, any other kind the video track.
public final class TrackToggle implements Runnable {
    public final int kind;
    public final CallEngine owner;
    public final boolean enabled;

    public TrackToggle(CallEngine owner, boolean z, int i) {
        this.kind = i;
        this.owner = owner;
        this.enabled = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MediaStreamTrack audioTrack = this.owner.audioTrack;

                if (audioTrack != null) {
                    // The flag is inverted for audio: enabled=true disables the audio track, while
                    // in the video branch it enables the track.
                    audioTrack.setEnabled(!this.enabled);
                }
                return;
            }
            default: {
                MediaStreamTrack videoTrack = this.owner.videoTrack;

                if (videoTrack != null) {
                    videoTrack.setEnabled(this.enabled);
                }
                return;
            }
        }
    }
}
