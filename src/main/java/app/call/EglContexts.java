package app.call;

import org.webrtc.EglBase;

/** The one EGL context that the video codecs, the camera and the call views share. */
public final class EglContexts {
    private static EglBase eglBase;

    private EglContexts() {}

    public static synchronized EglBase.Context getEglContext() {
        if (eglBase == null) eglBase = EglBase.create();
        return eglBase.getEglBaseContext();
    }
}
