/*
 * Forwards each Android communication-device change to the owning AudioRouter as a request to
 * schedule a generation check; the new device argument is not used.
 */
package app.call;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class CommunicationDeviceListener implements AudioManager.OnCommunicationDeviceChangedListener {
    public final AudioRouter owner;

    public CommunicationDeviceListener(AudioRouter audioRouter) {
        this.owner = audioRouter;
    }

    @Override
    public void onCommunicationDeviceChanged(AudioDeviceInfo device) {
        this.owner.scheduleGenerationCheck();
    }
}
