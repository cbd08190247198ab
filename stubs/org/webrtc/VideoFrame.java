// Stand-in for WebRTC's org.webrtc.VideoFrame.
package org.webrtc;

/**
 * Holds no pixel buffer, unlike WebRTC, whose frames wrap a reference-counted Buffer.
 */
public class VideoFrame {
    public final int width;
    public final int height;
    public final int rotation;
    public final long timestampNs;

    public VideoFrame(int width, int height, int rotation, long timestampNs) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }
}
