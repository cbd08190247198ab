package app.chat3;

/**
 * The chooser popup's graphics layer block: the popup fades and grows with the animated opening
 * value (0 closed, 1 open). The anchor state is kept for the popup's outline.
 */
public final class AnchorPositionCallback implements aa.c_2 {
    public final w0.k2_2 position;
    public final w0.w0_2 anchor;

    public AnchorPositionCallback(w0.k2_2 position, w0.w0_2 anchor) {
        this.position = position;
        this.anchor = anchor;
    }

    @Override
    public Object f(Object obj) {
        graphics.GraphicsLayerScope layer = (graphics.GraphicsLayerScope) obj;
        ba.k_2.f(layer, "$this$graphicsLayer");
        float progress = ((Number) this.position.getValue()).floatValue();
        layer.setAlpha(progress);
        layer.setScale(progress);
        return kotlin.Unit.INSTANCE;
    }
}
