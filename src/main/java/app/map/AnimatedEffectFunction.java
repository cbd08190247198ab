/*
 * One callback class whose mode, fixed at construction, picks one of five unrelated behaviours
 * that share a float amount and a source object. Mode 0 offsets content from a projected label.
 * Mode 1 shakes a graphics layer sideways from an animated value, and mode 2 fades a layer from a
 * flag's value. Mode 3 ticks a frame clock, recording a start time and a scaled elapsed time, and
 * every other mode sets progress-range semantics. The source is cast to the type the chosen mode
 * expects, so a mismatched mode and source throws ClassCastException. Both constructors fill the
 * same three fields, taking the arguments in a different order.
 */
package app.map;

import functions.Callback;

import runtime.Intrinsics;

import util.RetryHandler;

import geometry.Density;

import geometry.IntOffset;

import anim.AnimatedValue;

import anim.FrameClockState;

import graphics.GraphicsLayerScope;

import compose.MutableFlag;

import compose.MutableLong;

import transitions.Transition;

import bounds.IntClamp;

import semantics.ProgressBarRangeInfo;

import semantics.SemanticsProperties;

import semantics.SemanticsScope;

import kotlin.Unit;

public final class AnimatedEffectFunction implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int mode;
    public final float amount;
    public final Object source;

    public AnimatedEffectFunction(float f, Object obj, int i) {
        this.mode = i;
        this.amount = f;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                ProjectedLocationLabel projectedLocationLabel = (ProjectedLocationLabel) obj2;
                Density density = (Density) obj;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // Shifts the label point by 17 and 14 times amount. With amount 2 and a label at
                // (100, 50) this gives (134, 78), packed with x high and y low.
                long x = RetryHandler.roundToInt((17 * this.amount) + projectedLocationLabel.xPx);
                return new IntOffset((x << 32) | (RetryHandler.roundToInt((14 * this.amount) + projectedLocationLabel.yPx) & 4294967295L));
            case 1:
                AnimatedValue animatedValue = (AnimatedValue) obj2;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Progress is clamped to 0..1 first, so overshooting animation values cannot push
                // the translation past its extremes.
                float f = IntClamp.clamp(((Number) animatedValue.getValue()).floatValue(), 0.0f, 1.0f);
                // Moves out to +1.65, then comes back in from -1.65 to rest
                float offset;
                if (f <= 0.3968254f) {
                    offset = (f / 0.3968254f) * 1.65f;
                } else {
                    // Worked numbers: f = 0.2 gives 0.2 / 0.3968 × 1.65 ≈ 0.83, and f = 0.7 gives
                    // 0.3032 / 0.6032 × 1.65 - 1.65 ≈ -0.82. Both are then multiplied by amount.
                    offset = ((f - 0.3968254f) / 0.60317457f) * 1.65f - 1.65f;
                }
                graphicsLayerScope.setTranslationX(offset * this.amount);
                return Unit.INSTANCE;
            case 2:
                MutableFlag mutableFlag = (MutableFlag) obj2;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                // Alpha is 1 - |value| / (2 × amount), clamped to 0.35..1. With amount 50, a value
                // of 40 gives 0.6, and a value of 80 gives 0.2, which is raised to 0.35.
                graphicsLayerScope2.setAlpha(IntClamp.clamp(1.0f - (Math.abs(mutableFlag.getValue()) / (this.amount * 2.0f)), 0.35f, 1.0f));
                return Unit.INSTANCE;
            case 3:
                FrameClockState frameClockState = (FrameClockState) obj2;
                long longValue = (Long) obj;
                boolean isFinished = frameClockState.isFinished();
                MutableLong mutableLong = frameClockState.startTime;
                // Once the clock state reports finished, frames are ignored.
                if (!isFinished) {
                    // Long.MIN_VALUE marks a clock that has no start yet. The first frame's time
                    // becomes the start and flags hasFrameIteration, so elapsed time counts from
                    // that frame.
                    if (mutableLong.getValue() == Long.MIN_VALUE) {
                        mutableLong.setValue(longValue);
                        frameClockState.transitionState.hasFrameIteration.setValue(Boolean.TRUE);
                    }
                    long longValue2 = longValue - mutableLong.getValue();
                    float f3 = this.amount;
                    if (f3 != 0.0f) {
                        // A nonzero amount divides elapsed time, so amount 2 turns 1000 into 500.
                        // A zero amount keeps the raw value and passes true to update.
                        longValue2 = RetryHandler.roundToLong((double) longValue2 / f3);
                    }
                    // elapsed is only published here when the state has no callback.
                    if (frameClockState.callback == null) {
                        frameClockState.elapsed.setValue(longValue2);
                    }
                    frameClockState.update(longValue2, f3 == 0.0f);
                }
                return Unit.INSTANCE;
            default:
                Transition transition = (Transition) obj2;
                // The value IntClamp.lerp yields for amount and the transition becomes the first
                // ProgressBarRangeInfo argument. That object is then set as the scope's range
                // semantics.
                SemanticsProperties.setRange((SemanticsScope) obj, new ProgressBarRangeInfo(((Number) IntClamp.lerp(this.amount, transition)).floatValue(), transition));
                return Unit.INSTANCE;
        }
    }

    public AnimatedEffectFunction(Object obj, float f, int i) {
        this.mode = i;
        this.source = obj;
        this.amount = f;
    }
}
