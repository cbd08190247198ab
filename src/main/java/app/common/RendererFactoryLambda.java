package app.common;

import android.content.Context;
import app.call.EglContexts;
import app.chat3.CallComponents;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * The AndroidView factory of a call video view (kind 1, CallComponents.VideoTrackView): a
 * SurfaceViewRenderer on the shared EGL context, filling its bounds, mirrored when asked, without
 * clipping; it is also kept in the renderer state so the view's effects reach it.
 */
public final class RendererFactoryLambda implements aa.c_2 {
    private final boolean mirror;
    private final w0.w0_2 rendererState;

    public RendererFactoryLambda(boolean mirror, w0.w0_2 rendererState, int kind) {
        this.mirror = mirror;
        this.rendererState = rendererState;
    }

    @Override
    public Object f(Object context) {
        SurfaceViewRenderer renderer = new SurfaceViewRenderer((Context) context);
        renderer.init(EglContexts.getEglContext(), null);
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        renderer.setMirror(mirror);
        CallComponents.disableRendererClipping(renderer);
        rendererState.setValue(renderer);
        return renderer;
    }
}
