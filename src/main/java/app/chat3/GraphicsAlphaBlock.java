/*
 * Copies the current number held in a State onto a graphics layer: as alpha when mode is 0 and as
 * horizontal scale when mode is 1. Any other mode also sets alpha, but without the null check on
 * the scope.
 */
package app.chat3;

import kotlin.Unit;
import functions.Callback;
import graphics.GraphicsLayerScope;
import intrinsics.Intrinsics;
import runtime.State;

public final class GraphicsAlphaBlock implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }

    /**
     * Picks which layer property receives the value; it is fixed at construction.
     */
    public final int mode;

    public final State state;

    public GraphicsAlphaBlock(State state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                // The state value must be a Number, and it is read fresh on each invoke.
                $this$graphicsLayer.setAlpha(((Number) this.state.getValue()).floatValue());
                break;
            case 1:
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                $this$graphicsLayer.setScaleX(((Number) this.state.getValue()).floatValue());
                break;
            default:
                $this$graphicsLayer.setAlpha(((Number) this.state.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
