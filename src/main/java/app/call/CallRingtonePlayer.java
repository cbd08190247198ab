package app.call;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import call.RingtoneVolume;

/**
 * Plays the call ringtone: looped while a call rings in, and once as a preview from the ringtone
 * settings. The ringtone and volume come from RingtoneSettingsStore.
 */
public final class CallRingtonePlayer {
    public final Context context;
    public final RingtoneSettingsStore settings;
    public MediaPlayer player;
    public boolean ringing;

    public CallRingtonePlayer(Context context) {
        this.context = context;
        this.settings = new RingtoneSettingsStore(context);
    }

    /** Rings while the call is ringing in and is silent in every other phase. */
    public final void onPhaseChanged(CallState phase) {
        if (phase == CallState.INCOMING_RINGING) {
            // Repeated ringing updates keep the ringtone that is already playing.
            if (ringing) return;
            AppUtils current = settings.loadSettings();
            ringing = start(current.ringtoneUri, current.volume, true);
            return;
        }
        stopAll();
    }

    /** Plays the ringtone once at the given volume, replacing whatever plays now. */
    public final void play(RingtoneVolume ringtone) {
        stopAll();
        start(ringtone.uri, ringtone.volume, false);
    }

    public final boolean start(String uri, float volume, boolean looping) {
        stopAll();
        Uri source = uri == null || uri.trim().isEmpty()
                ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) : Uri.parse(uri);
        if (source == null) return false;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mediaPlayer.setDataSource(context, source);
            mediaPlayer.setLooping(looping);
            mediaPlayer.setVolume(volume, volume);
            if (!looping) mediaPlayer.setOnCompletionListener(new RingtoneCompletionListener(this));
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
            return true;
        } catch (Exception error) {
            // A missing or unreadable ringtone leaves the call silent rather than failing it.
            Log.w("CallRingtone", "Ringtone could not be played", error);
            mediaPlayer.release();
            return false;
        }
    }

    /** Stops and releases what is playing; safe to call when nothing plays. */
    public final void stopAll() {
        ringing = false;
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // Not started yet or already stopped; release below still runs.
            }
            mediaPlayer.release();
        }
    }

    public final void release() {
        stopAll();
    }
}
