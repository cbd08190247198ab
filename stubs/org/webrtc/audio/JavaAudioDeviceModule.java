// Stand-in for WebRTC's org.webrtc.audio.JavaAudioDeviceModule (the microphone and speaker of a call).
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Frees nothing here; WebRTC's release stops and frees the audio input and output.
     */
    public void release() {
    }

    public static class Builder {
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }
}
