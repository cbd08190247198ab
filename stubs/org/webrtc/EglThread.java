// Stand-in for WebRTC's org.webrtc.EglThread.
package org.webrtc;

public class EglThread {
    /** The default release decision: the thread may be released. */
    public static boolean releaseByDefault(EglThread eglThread) {
        return true;
    }

    public interface ReleaseMonitor {
        boolean onRelease(EglThread eglThread);
    }
}
