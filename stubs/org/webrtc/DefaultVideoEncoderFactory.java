// Stand-in for WebRTC's org.webrtc.DefaultVideoEncoderFactory.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    /**
     * Arguments are ignored; nothing is encoded.
     */
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
