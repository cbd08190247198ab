package app.chat3;

/**
 * The two ends of CallComponents.VideoSurface's renderer: kind 0 is the AndroidView factory (the
 * renderer is the view), kind 1 the DisposableEffect that releases it when it leaves.
 */
public final class RendererViewLambda implements aa.c_2 {
    private final CallVideoRenderer renderer;
    private final int kind;

    public RendererViewLambda(CallVideoRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object f(Object argument) {
        if (kind == 0) {
            return renderer;
        }
        return (w0.x_2) renderer::release;
    }
}
