// Stand-in for WebRTC's org.webrtc.VideoSource.
package org.webrtc;

public class VideoSource extends MediaSource {
}
