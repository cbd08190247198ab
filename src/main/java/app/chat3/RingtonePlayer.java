/*
 * Plays an alert sound from a URI string, keeping one MediaPlayer and the URI it was built for. A
 * repeat call with the same URI only sets the volume and restarts playback if it has stopped. A
 * different URI stops and releases the old player, then builds a new one with
 * PollingServiceController.createAlertPlayer.
 */
package app.chat3;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import app.alert.PollingServiceController;

public final class RingtonePlayer {
    public final Context context;
    public MediaPlayer player;
    public Uri currentUri;

    public RingtonePlayer(Context context) {
        this.context = context;
    }

    public final void play(String value, float level) {
        Uri uri;
        resolveUri: {
            if (value != null) {
                // A string for which ja.h_2.k0 returns true is treated like null and leads to the
                // default URI.
                if (ja.h_2.k0(value)) {
                    value = null;
                }

                if (value != null) {
                    uri = Uri.parse(value);
                    if (uri != null) {
                        break resolveUri;
                    }
                }
            }

            // RingtoneManager type 2 is TYPE_NOTIFICATION, the default notification sound.
            uri = RingtoneManager.getDefaultUri(2);
        }

        // Without a URI the current player is left untouched.
        if (uri == null) {
            return;
        }

        Context context = this.context;
        // The check is false for NaN and infinities, which fall back to 0.85. Finite levels go
        // through cb.l_2.j with limits 0 and 1.
        float volume = Math.abs(level) <= Float.MAX_VALUE ? cb.l_2.j(level, 0.0F, 1.0F) : 0.85F;
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null && ba.k_2.b(this.currentUri, uri)) {
            mediaPlayer.setVolume(volume, volume);
            Object playing;
            try {
                playing = mediaPlayer.isPlaying();
            } catch (Throwable error) {
                playing = c8.b_2.q(error);
            }
            // If the isPlaying check ended in a Result failure, the player counts as stopped and a
            // restart is tried.
            if (playing instanceof kotlin.Result.Failure) {
                playing = Boolean.FALSE;
            }

            if (!(Boolean)playing) {
                try {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                    return;
                } catch (Throwable error) {
                    c8.b_2.q(error);
                    return;
                }
            }

            return;
        }

        mediaPlayer = this.player;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Throwable stopError) {
                c8.b_2.q(stopError);
            }

            try {
                mediaPlayer.release();
            } catch (Throwable releaseError) {
                c8.b_2.q(releaseError);
            }
        }

        // Both fields are cleared before creation, so if createAlertPlayer returns null no old
        // player or URI stays behind.
        this.player = null;
        this.currentUri = null;
        mediaPlayer = PollingServiceController.createAlertPlayer(context, uri, volume);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new ReplayOnCompletionListener());
            mediaPlayer.start();
        } else {
            mediaPlayer = null;
        }

        this.player = mediaPlayer;
        this.currentUri = mediaPlayer != null ? uri : null;
    }
}
