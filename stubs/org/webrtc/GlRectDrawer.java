// Stand-in for WebRTC's org.webrtc.GlRectDrawer.
package org.webrtc;

public class GlRectDrawer {
}
