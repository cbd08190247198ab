/*
 * Keeps at most one audio focus request on an Android AudioManager. requestFocus first gives up
 * any request it holds, then asks for new focus. abandonFocus and release hand the stored request
 * back and forget it.
 */
package app.chat3;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import app.call.FocusListener;

public final class AudioFocusHelper {
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;

    public AudioFocusHelper(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /** abandonFocus under the name the playback failure path gives focus up by. */
    public final void release() {
        abandonFocus();
    }

    public final void abandonFocus() {
        AudioFocusRequest pendingRequest = this.focusRequest;
        if (pendingRequest == null) {
            return;
        }

        // The field is cleared before the manager check, so a second abandonFocus call does
        // nothing.
        this.focusRequest = null;
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }

        audioManager.abandonAudioFocusRequest(pendingRequest);
    }

    public final boolean requestFocus(aa.a_2 onFocus) {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            // With no AudioManager there is nothing to ask, so focus counts as granted.
            return true;
        }

        this.abandonFocus();
        AudioFocusRequest request = new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build()).setAcceptsDelayedFocusGain(false).setOnAudioFocusChangeListener(new FocusListener(2, onFocus)).build();
        // 1 is AUDIOFOCUS_REQUEST_GRANTED. On refusal focusRequest stays null, because
        // abandonFocus above already cleared it.
        if (audioManager.requestAudioFocus(request) != 1) {
            return false;
        }

        this.focusRequest = request;
        return true;
    }
}
