// Stand-in for WebRTC's org.webrtc.EglRenderer: keeps the last frame it was given; nothing is drawn.
package org.webrtc;

public class EglRenderer implements VideoSink {
    public final String name;
    private volatile VideoFrame lastFrame;
    private volatile float layoutAspectRatio;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext, int[] configAttributes, GlRectDrawer drawer) {
    }

    @Override
    public void onFrame(VideoFrame frame) {
        lastFrame = frame;
    }

    public void setLayoutAspectRatio(float aspectRatio) {
        layoutAspectRatio = aspectRatio;
    }

    private volatile boolean mirror;

    /** Whether frames are drawn mirrored horizontally. */
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void createEglSurface(android.graphics.SurfaceTexture surfaceTexture) {
    }

    public void releaseEglSurface(Runnable completionCallback) {
        completionCallback.run();
    }

    public void release() {
        lastFrame = null;
    }
}
