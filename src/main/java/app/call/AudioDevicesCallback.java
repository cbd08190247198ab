/*
 * Forwards audio device hot-plug events to an AudioRouter: additions and removals alike only call
 * scheduleGenerationCheck on the owner, and the device arrays are ignored.
 */
package app.call;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDevicesCallback extends AudioDeviceCallback {
    public final AudioRouter owner;

    public AudioDevicesCallback(AudioRouter audioRouter) {
        super();
        this.owner = audioRouter;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        this.owner.scheduleGenerationCheck();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        this.owner.scheduleGenerationCheck();
    }
}
