// Stand-in for Compose foundation's UpdatableAnimationState (a value animated to zero frame by frame), named app.motion.ContactAction by the code.
package app.motion;

import app.flow.bound.AnimationValue;

public class ContactAction {
    /** The zero vector that the value animates towards. */
    public static final AnimationValue TARGET = new AnimationValue(0.0f);

    public float value;
    public long lastFrameNanos = Long.MIN_VALUE;
    public AnimationValue velocity = new AnimationValue(0.0f);
    public final Spec animation = new Spec();

    /** The vectorized spec; nothing animates in the stand-in, so every value is already at the target. */
    public static class Spec {
        public long durationNanos(AnimationValue initial, AnimationValue target, AnimationValue velocity) {
            return 0L;
        }

        public Object valueAt(long playTimeNanos, AnimationValue initial, AnimationValue target, AnimationValue velocity) {
            return target;
        }

        public Object velocityAt(long playTimeNanos, AnimationValue initial, AnimationValue target, AnimationValue velocity) {
            return new AnimationValue(0.0f);
        }
    }
}
