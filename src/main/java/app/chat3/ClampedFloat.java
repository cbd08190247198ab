/*
 * Function0 that boxes a stored float. A nonzero mode clamps the float to 0..1, so 1.5 gives 1.0
 * and -0.2 gives 0.0. Mode 0 returns the float unchanged, so 1.5 stays 1.5.
 */
package app.chat3;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ClampedFloat /* synthetic */ implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }

    public final /* synthetic */ int mode;

    public final /* synthetic */ float value;

    public /* synthetic */ ClampedFloat(
            float value,
            int i) {

        this.mode = i;

        this.value = value;
    }

    @Override
    public final Object invoke() {

        return Float.valueOf(this.mode != 0
                ? RangesKt.coerceIn(
                value,
                0.0f,
                1.0f)
                : value);
    }
}
