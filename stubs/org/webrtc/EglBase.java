// Stand-in for WebRTC's org.webrtc.EglBase.
package org.webrtc;

public interface EglBase {
    int[] CONFIG_PLAIN = new int[0];

    interface Context {
    }

    /** The EGL context this base holds (nothing is rendered here, so it is a plain token). */
    Context getEglBaseContext();

    default void release() {
    }

    /** EglBase.create(): a new base with its own context */
    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }
}
