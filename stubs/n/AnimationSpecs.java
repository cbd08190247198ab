// Stand-in for Compose animation's AnimationSpecKt, named n.AnimationSpecs by the code: tween(duration, delay,
// easing, mask).
package n;

public class AnimationSpecs {
    public static TweenSpec tween(Object durationMillis, Object delay, Object easing, Object mask) {
        return d_2.v(durationMillis, delay, easing, mask);
    }
}
