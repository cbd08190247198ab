/*
 * Keeps a stored offset in range whenever a size (kind 0) or a scale (kind 1) is updated, by
 * passing the bitmap, the size state, the current offset and the scale to
 * ChatComposablesKt.computeClampedOffset. The two constructors differ only in parameter order, and
 * the one used sets kind and what firstState and secondState hold.
 */
package app.chat3;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoomStateLambda implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final w0.b1_2 scaleState;
    /**
     * For kind 0, firstState holds the j3.l_2 size and secondState the s1.b_2 offset; kind 1 swaps
     * them, so firstState is the offset and secondState the size.
     */
    public final w0.w0_2 firstState;
    public final Bitmap bitmap;
    public final w0.w0_2 secondState;

    public ZoomStateLambda(w0.w0_2 firstState, w0.w0_2 secondState, w0.b1_2 scaleState, Bitmap bitmap) {
        this.kind = 0;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scaleState = scaleState;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Stores the new size and re-clamps the offset
                long packed = ((j3.l_2) obj).a;
                j3.l_2 size = new j3.l_2(packed);
                w0.w0_2 sizeState = this.firstState;
                // The size is stored before clamping because computeClampedOffset receives the
                // state itself, so it sees the new size.
                sizeState.setValue(size);
                w0.w0_2 offsetState = this.secondState;
                long offset = ChatComposablesKt.readPackedOffset(offsetState);
                float scale = scaleState.g();
                long clamped = ChatComposablesKt.computeClampedOffset(this.bitmap, sizeState, offset, scale);
                offsetState.setValue(new s1.b_2(clamped));
                break;
            }
            default: {
                // Stores the new scale and re-clamps the offset
                float scale = (Float) obj;
                // The new scale is passed straight to the clamp rather than read back from
                // scaleState.
                scaleState.h(scale);
                w0.w0_2 offsetState = this.firstState;
                long offset = ChatComposablesKt.readPackedOffset(offsetState);
                long clamped = ChatComposablesKt.computeClampedOffset(this.bitmap, this.secondState, offset, scale);
                offsetState.setValue(new s1.b_2(clamped));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Putting the scale first selects kind 1.
     */
    public ZoomStateLambda(w0.b1_2 scaleState, w0.w0_2 firstState, Bitmap bitmap, w0.w0_2 secondState) {
        this.kind = 1;
        this.scaleState = scaleState;
        this.firstState = firstState;
        this.bitmap = bitmap;
        this.secondState = secondState;
    }
}
