// Stand-in for AndroidX Media's AudioManagerCompat API-31 helper (setCommunicationDevice), named audio.CommunicationDevices by the code.
package audio;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class CommunicationDevices {
    private CommunicationDevices() {
    }

    public static boolean setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }
}
