package screens;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import runtime.MutableFlag;
import runtime.MutableState2;

/**
 * Follows the music stream's volume (stream 3) while the screen is shown: registered on the system
 * settings (app.call.ui.ComposeEffectLambda kind 13), it puts the stream volume into volumeState and
 * its share of the stream's maximum into volumeFlag whenever a setting changes. Unregistered by
 * dispatch.DisposableResult kind 9.
 */
public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final MutableState2 volumeState;
    public final MutableFlag volumeFlag;

    public VolumeObserver(AudioManager audioManager, MutableState2 volumeState, MutableFlag volumeFlag, Handler handler) {
        super(handler);
        this.audioManager = audioManager;
        this.volumeState = volumeState;
        this.volumeFlag = volumeFlag;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A reported maximum below 1 is taken as 1, so the share never divides by zero.
        int max = Math.max(1, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeState.setValue(Integer.valueOf(volume));
        volumeFlag.setFloatValue(volume / (float) max);
    }
}
