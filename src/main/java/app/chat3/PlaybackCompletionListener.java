package app.chat3;

import android.media.MediaPlayer;
import app.call.CallContinuation;

/**
 * Reports the end of playback of one track to its controller.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CallContinuation controller;
    public final AudioPlayerHolder track;

    public PlaybackCompletionListener(CallContinuation controller, AudioPlayerHolder track) {
        this.controller = controller;
        this.track = track;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Passes the held track rather than the MediaPlayer, so the controller sees which track
        // finished.
        this.controller.f(this.track);
    }
}
