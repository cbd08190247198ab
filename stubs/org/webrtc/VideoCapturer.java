// Stand-in for WebRTC's org.webrtc.VideoCapturer.
package org.webrtc;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper helper, android.content.Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
