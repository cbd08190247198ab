// Stand-in for WebRTC's org.webrtc.SurfaceTextureHelper.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        // No thread is started here; WebRTC's create starts a handler thread under the given name.
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
