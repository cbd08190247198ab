// Stand-in for WebRTC's org.webrtc.RtpSender.
package org.webrtc;

public class RtpSender {
    private final MediaStreamTrack track;

    public RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
