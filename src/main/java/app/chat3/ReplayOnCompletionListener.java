package app.chat3;

import android.media.MediaPlayer;

/** Plays an alert sound again from the start each time it ends, until the player is stopped. */
public final class ReplayOnCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        player.seekTo(0);
        player.start();
    }
}
