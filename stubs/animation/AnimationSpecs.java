// Stand-in for Compose animation's AnimationSpecKt, named animation.AnimationSpecs by the code: tween and spec are
// tween(duration, delay, easing, mask).
package animation;

public class AnimationSpecs {
    public static n.TweenSpec spec(Object durationMillis, Object delay, Object easing, Object mask) {
        return n.d_2.v(durationMillis, delay, easing, mask);
    }

    public static n.TweenSpec tween(Object durationMillis, Object delay, Object easing, Object mask) {
        return n.d_2.v(durationMillis, delay, easing, mask);
    }
}
