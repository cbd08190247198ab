/*
 * Creates one MediaPlayer per holder and applies a fixed set of audio attributes to it in the
 * constructor, so the player field is already configured when any caller first reads it.
 */
package app.chat3;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

public final class AudioPlayerHolder {
    public final MediaPlayer player;

    public AudioPlayerHolder() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(1).build();
        ba.k_2.e(attributes, "build(...)");
        mediaPlayer.setAudioAttributes(attributes);
        this.player = mediaPlayer;
    }
}
