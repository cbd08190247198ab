/*
 * Puts back the screen and audio settings captured when a chat screen was shown, once the
 * surrounding Compose effect is disposed. The constructor takes the values to restore. dispose
 * updates the session registry for the contact's owner, then restores each setting on its own,
 * skipping any whose target or saved value is null.
 */
package app.chat3;

import android.app.Activity;
import android.media.AudioManager;
import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;
import app.chat2.ContactInfo;
import app.session.SessionRegistry;

public final class ScreenAndVolumeRestorer implements DisposableEffectResult {
    public final Activity activity;
    public final boolean keepScreenOn;
    public final ContactInfo chatSession;
    public final Integer savedVolume;
    public final AudioManager audioManager;
    public final Integer savedStreamType;
    public final View view;

    public ScreenAndVolumeRestorer(ContactInfo contactInfo, View view, boolean z, Activity activity, Integer num, AudioManager audioManager, Integer num2) {
        this.chatSession = contactInfo;
        this.view = view;
        this.keepScreenOn = z;
        this.activity = activity;
        this.savedStreamType = num;
        this.audioManager = audioManager;
        this.savedVolume = num2;
    }

    @Override
    public final void dispose() {
        oa.k0_2 registryState = SessionRegistry.state;
        // Passes false for both flags to the shared registry, keyed by this contact's owner id.
        SessionRegistry.update(this.chatSession.ownerId, false, false);
        View view = this.view;
        boolean z = this.keepScreenOn;
        // Writes the captured flag back as it stands, whether true or false.
        view.setKeepScreenOn(z);
        Activity activity = this.activity;
        if (activity != null) {
            Integer num = this.savedStreamType;
            // A null activity or a null saved stream type leaves the volume-control stream
            // unchanged.
            if (num != null) {
                activity.setVolumeControlStream(num.intValue());
            }
        }
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            Integer num2 = this.savedVolume;
            if (num2 != null) {
                // Stream 3 is AudioManager.STREAM_MUSIC and flag 0 shows no volume UI, so a saved
                // volume of 7 puts music volume back to 7 without showing anything.
                audioManager.setStreamVolume(3, num2.intValue(), 0);
            }
        }
    }
}
