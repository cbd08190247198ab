/*
 * Implements a two-argument callback with three behaviours chosen by the kind passed to the
 * constructor, all sharing one w0.w0_2 state. Kinds 0 and 1 take a composer and flags and make a
 * drawing call only when composer.S returns true. Kind 0 passes the state's Boolean to o7.a_2.b,
 * and kind 1 builds a button whose action is a cached DialogStateAction. Any other kind takes two
 * j3.k_2 rectangles and writes a computed origin into the state.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int kind;
    public final w0.w0_2 state;

    public PreviewLambda(w0.w0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        w0.w0_2 state = this.state;
        switch (kind) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // The state's Boolean is the first argument, followed by two values built from
                    // n.d_2.v with 100 and 260.
                    o7.a_2.b((Boolean) state.getValue(), null, m.w0_2.e(n.d_2.v(100, 0, null, 6), 2),
                            m.w0_2.f(n.d_2.v(260, 0, null, 6), 2), null, ButtonLabels.barContent, composer, 200064,
                            18);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.P();
                    // The wrapper is created only when composer.P yields the w0.j_2.a sentinel;
                    // with no composer.f check, the first wrapper built stays in use.
                    if (remembered == w0.j_2.a) {
                        remembered = new DialogStateAction(state, 1);
                        composer.l0(remembered);
                    }
                    t0.f3_2.h((Function0) remembered, null, false, null, null, null,
                            ButtonLabels.dialogButtonContent, composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                // Transform origin of the target rectangle, centred on its overlap with the bounds
                j3.k_2 bounds = (j3.k_2) obj;
                j3.k_2 target = (j3.k_2) obj2;
                float ignoredConstant = t0.h1_2.a;
                int targetLeft = target.a;
                int targetBottom = target.d;
                int targetRight = target.c_3;
                int targetTop = target.b;
                int boundsRight = bounds.c_3;
                int boundsTop = bounds.b;
                int boundsBottom = bounds.d;
                int boundsLeft = bounds.a;
                float originY = 1.0F;
                float originX;
                // Horizontal case: a target starting at or right of boundsRight gets 0, and one
                // ending at or left of boundsLeft gets 1. Otherwise originX is the middle of the
                // overlap relative to targetLeft, divided by target.d(). Example: bounds 0..100
                // and target 50..150 give (100+50)/2 - 50 = 25, so 0.25 if target.d() is 100. A
                // zero divisor gives 0.
                if (targetLeft < boundsRight) {
                    if (targetRight <= boundsLeft) {
                        originX = 1.0F;
                    } else if (target.d() != 0) {
                        int max = Math.max(boundsLeft, targetLeft);
                        // The halving is integer division done before the float cast, so an odd
                        // sum loses its half.
                        originX = (float) ((Math.min(bounds.c_3, targetRight) + max) / 2 - targetLeft) / target.d();
                    } else {
                        originX = 0.0F;
                    }
                } else {
                    originX = 0.0F;
                }
                // The vertical case follows the same pattern. A target starting at or below
                // boundsBottom gets 0, and one ending at or above boundsTop keeps the initial 1.
                if (targetTop < boundsBottom) {
                    if (targetBottom > boundsTop) {
                        if (target.b() != 0) {
                            int max = Math.max(boundsTop, targetTop);
                            originY = (float) ((Math.min(boundsBottom, targetBottom) + max) / 2 - targetTop)
                                    / target.b();
                        } else {
                            originY = 0.0F;
                        }
                    }
                } else {
                    originY = 0.0F;
                }
                // Both fractions are packed into one long by t1.d0_2.h and stored wrapped in
                // t1.s0_2, replacing the state's previous value.
                long origin = t1.d0_2.h(originX, originY);
                state.setValue(new t1.s0_2(origin));
                return unit;
            }
        }
    }
}
