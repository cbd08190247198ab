package app.chat3;

import android.content.Context;
import app.call.EglContexts;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/** The renderer of CallComponents.VideoSurface: on the shared EGL context, filling its bounds. */
public final class CallVideoRenderer extends SurfaceViewRenderer {

    public CallVideoRenderer(Context context) {
        super(context);
        init(EglContexts.getEglContext(), null);
        setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
    }
}
