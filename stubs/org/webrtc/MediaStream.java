// Stand-in for WebRTC's org.webrtc.MediaStream.
package org.webrtc;

public class MediaStream {
}
