/*
 * Runs one of four actions chosen by `kind`, using `factor` and two stored objects whose types
 * depend on that kind. Kind 0 draws the content and then draws an image translated and rotated by
 * 45 degrees, restoring the canvas afterwards. Kind 1 advances a ContactAction's animation by one
 * frame and reports the change in value to a callback. Kind 2 places a placeable horizontally at
 * an animated offset, and any other kind moves a scroll position toward a signed limit frame by
 * frame.
 */
package app.call.ui;

import androidx.lifecycle.z0_2;
import kotlin.Unit;
import app.canvas.DrawContext;
import app.hashing.HashUtils;
import app.flow.bound.Animatable;
import app.flow.bound.AnimationValue;
import app.flow.bound.FrameScope;
import app.functions.Callback;
import app.graphics.BitmapPainter;
import app.graphics.PaintSettings;
import app.internal.FloatHolder;
import app.layout.Placeable;
import app.layout.PlacementScope;
import app.math.RetryHandler;
import app.motion.ContactAction;
import app.motion.ScrollDecay;
import app.node.DrawState;
import app.transform.Transformer;
import app.widgets.AccountArchive;
import lazylist.ScrollTarget;

public final class ActionRunner implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    /**
     * Meaning depends on kind: the translate offset for 0, the time divisor for 1, the fallback x
     * position for 2, and the signed limit otherwise.
     */
    public final float factor;
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 1, with the ContactAction as `first` and the callback receiving each
     * frame's change as `second`.
     */
    public ActionRunner(ContactAction contactAction, float f, Callback callback) {
        this.kind = 1;
        this.first = contactAction;
        this.factor = f;
        this.second = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                float offset = this.factor;
                BitmapPainter bitmapPainter = (BitmapPainter) this.first;
                PaintSettings paintSettings = (PaintSettings) this.second;
                DrawState drawState = (DrawState) obj;
                // The content is drawn first, so the image appears on top of it.
                drawState.drawContent();
                DrawContext drawContext = drawState.drawContext;
                z0_2 drawParams = (z0_2) drawContext.context;
                // The size and canvas are saved before transforming, and the `finally` passes the
                // saved size to `HashUtils.restore`, so the translate and rotate do not leak even
                // if `drawImage` throws.
                long savedSize = drawParams.o();
                drawParams.j().save();
                try {
                    Transformer transformer = (Transformer) drawParams.e;
                    transformer.translate(offset, 0.0f);
                    transformer.rotate(45.0f, 0L);
                    drawContext.drawImage(bitmapPainter, paintSettings);
                } finally {
                    HashUtils.restore(drawParams, savedSize);
                }
                return unit;
            case 1:
                ContactAction contactAction = (ContactAction) this.first;
                Callback callback = (Callback) this.second;
                long frameTime = ((Long) obj).longValue();
                // `Long.MIN_VALUE` means no frame has been seen yet; starting from the current
                // frame makes the first elapsed time 0.
                if (contactAction.lastFrameNanos == Long.MIN_VALUE) {
                    contactAction.lastFrameNanos = frameTime;
                }
                float startValue = contactAction.value;
                AnimationValue animationValue = new AnimationValue(startValue);
                float speed = this.factor;
                AnimationValue target = ContactAction.TARGET;
                // With a speed of 0, play time is the animation's full duration, so the value
                // jumps to the end. Otherwise it is the elapsed nanoseconds divided by speed and
                // rounded; for example, 16,000,000 ns at speed 2 gives 8,000,000.
                long playTime = speed == 0.0f ? contactAction.animation.durationNanos(new AnimationValue(startValue), target, contactAction.velocity) : RetryHandler.roundToLong((frameTime - contactAction.lastFrameNanos) / speed);
                float newValue = ((AnimationValue) contactAction.animation.valueAt(playTime, animationValue, target, contactAction.velocity)).value;
                contactAction.velocity = (AnimationValue) contactAction.animation.velocityAt(playTime, animationValue, target, contactAction.velocity);
                contactAction.lastFrameNanos = frameTime;
                // The change passed on is old minus new: a value going from 10 to 7 reports 3.
                float consumed = contactAction.value - newValue;
                contactAction.value = newValue;
                callback.invoke(Float.valueOf(consumed));
                return unit;
            case 2:
                Placeable placeable = (Placeable) this.first;
                AccountArchive accountArchive = (AccountArchive) this.second;
                PlacementScope placementScope = (PlacementScope) obj;
                Animatable animatable = accountArchive.offset;
                // Uses the animatable's current value when there is one, else `factor`, truncated
                // to an int; y stays 0.
                PlacementScope.placeRelative(placementScope, placeable, (int) (animatable != null ? ((Number) animatable.getValue()).floatValue() : this.factor), 0);
                return unit;
            default:
                FloatHolder floatHolder = (FloatHolder) this.first;
                ScrollDecay scrollDecay = (ScrollTarget) this.second;
                FrameScope frameScope = (FrameScope) obj;
                float limit = this.factor;
                float scrollTarget = 0.0f;
                float currentValue;
                // follow the animated value but never go past the limit
                if (limit > 0.0f) {
                    currentValue = ((Number) frameScope.state.getValue()).floatValue();
                    if (!(currentValue > limit)) {
                        limit = currentValue;
                    }
                    scrollTarget = limit;
                } else if (limit < 0.0f) {
                    currentValue = ((Number) frameScope.state.getValue()).floatValue();
                    if (!(currentValue < limit)) {
                        limit = currentValue;
                    }
                    scrollTarget = limit;
                }
                // The step is how far the target is from the value already reached; with a limit
                // of 50, a state of 30 and a holder of 20, the target is 30 and the step is 10. A
                // limit of 0 keeps the target at 0.
                float scrollDelta = scrollTarget - floatHolder.value;
                // Cancels the frame loop when `scrollBy` consumes a different amount than asked,
                // or when the target was clamped below the animated value.
                if (scrollDelta != scrollDecay.scrollBy(scrollDelta) || scrollTarget != ((Number) frameScope.state.getValue()).floatValue()) {
                    frameScope.cancel();
                }
                // The holder advances by the full step even on the frame that cancels.
                floatHolder.value += scrollDelta;
                return unit;
        }
    }

    /**
     * General constructor; the kind must match the types stored in `first` and `second`.
     */
    public ActionRunner(float f, Object first, Object second, int kind) {
        this.kind = kind;
        this.factor = f;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(Placeable placeable, AccountArchive accountArchive, float f) {
        this.kind = 2;
        this.first = placeable;
        this.second = accountArchive;
        this.factor = f;
    }
}
