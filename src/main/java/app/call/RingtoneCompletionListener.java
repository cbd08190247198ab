/*
 * Stops every sound on its CallRingtonePlayer as soon as a MediaPlayer finishes playback.
 */
package app.call;

import android.media.MediaPlayer;

public final class RingtoneCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CallRingtonePlayer player;

    public RingtoneCompletionListener(CallRingtonePlayer callRingtonePlayer) {
        this.player = callRingtonePlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The finished MediaPlayer argument is not used; the whole player is stopped.
        this.player.stopAll();
    }
}
