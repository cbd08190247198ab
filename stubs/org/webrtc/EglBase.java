// Stand-in for WebRTC's org.webrtc.EglBase.
package org.webrtc;

public interface EglBase {
    int[] CONFIG_PLAIN = new int[0];

    interface Context {
    }
}
