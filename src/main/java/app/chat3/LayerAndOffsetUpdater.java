/*
 * Works in one of two modes fixed by the constructor. Mode 0 writes a float state value and a
 * placement into a graphics layer. Mode 1 scales a packed pair of floats and stores the result in
 * a state only when it changed.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LayerAndOffsetUpdater implements aa.c_2 {
    /**
     * 0 from the two-argument constructor and 1 from the three-argument one; the modifiers
     * argument of the latter is not stored.
     */
    public final int mode;
    public final w0.k2_2 scaleState;
    public final w0.w0_2 offsetState;

    public LayerAndOffsetUpdater(t0.a5_2 modifiers, n.d1_2 scaleState, w0.w0_2 offsetState) {
        this.mode = 1;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    public LayerAndOffsetUpdater(w0.k2_2 scaleState, w0.w0_2 offsetState) {
        this.mode = 0;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0:
                t1.n0_2 graphicsLayer = (t1.n0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                w0.k2_2 state = this.scaleState;
                // With state value v, c gets v, i gets 0.86 + 0.14v and k gets 0.76 + 0.24v. For
                // example, v = 0.5 gives 0.93 and 0.88, and v = 1 gives 1.0 for all three.
                graphicsLayer.c(((Number) state.getValue()).floatValue());
                graphicsLayer.i((((Number) state.getValue()).floatValue() * 0.14f) + 0.86f);
                graphicsLayer.k((((Number) state.getValue()).floatValue() * 0.24f) + 0.76f);
                w0.k2_2 placementState = this.offsetState;
                // In this mode offsetState holds a CallChooserPlacement. Its originX, and a
                // vertical value of 1.0 when above or 0.0 otherwise, go to t1.d0_2.h.
                graphicsLayer.q(t1.d0_2.h(((CallChooserPlacement) placementState.getValue()).originX, ((CallChooserPlacement) placementState.getValue()).above ? 1.0f : 0.0f));
                return Unit.INSTANCE;
            default:
                // The high 32 bits carry X and the low 32 bits carry Y as float bits; for example,
                // (2.0, 3.0) at scale 0.5 becomes (1.0, 1.5).
                long packed = ((s1.e_2) obj).a;
                float scale = ((Number) this.scaleState.getValue()).floatValue();
                float scaledX = Float.intBitsToFloat((int) (packed >> 32)) * scale;
                float scaledY = Float.intBitsToFloat((int) (packed & 4294967295L)) * scale;
                w0.w0_2 mutableState = this.offsetState;
                // The state is written only when X or Y differs, so an equal value is never set
                // again.
                if (Float.intBitsToFloat((int) (((s1.e_2) mutableState.getValue()).a >> 32)) != scaledX || Float.intBitsToFloat((int) (((s1.e_2) mutableState.getValue()).a & 4294967295L)) != scaledY) {
                    mutableState.setValue(new s1.e_2(((long) Float.floatToRawIntBits(scaledX) << 32) | (Float.floatToRawIntBits(scaledY) & 4294967295L)));
                }
                return Unit.INSTANCE;
        }
    }
}
