// Stand-in for WebRTC's org.webrtc.MediaSource.
package org.webrtc;

public class MediaSource {
    public void dispose() {
    }
}
