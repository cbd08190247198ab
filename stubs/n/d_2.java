// Stand-in for Compose animation core's functions, named n.d_2 by the code: a is Animatable(initial), v is
// tween(duration, delay, easing, mask), q is infiniteRepeatable(animation, repeatMode, mask), r is
// rememberInfiniteTransition(label), g is InfiniteTransition.animateFloat(initial, target, spec, label) (its value the
// target at once), j the default spring of a range; c composes the content lambdas it is given.
package n;

import composestub.Widgets;

public class d_2 {
    public static Object j = new TweenSpec(0, 0, null);

    public static c_2 a(Object initialValue) {
        return new c_2(initialValue);
    }

    public static void c(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        Widgets.compose(null, null, a0, a1, a2, a3, a4, a5, a6);
    }

    public static b0_2 g(Object transition, Object initialValue, Object targetValue, Object spec, Object label, Object composer, Object changed, Object defaults) {
        return new b0_2(initialValue, targetValue, spec);
    }

    /** infiniteRepeatable: the animation it repeats (nothing animates). */
    public static Object q(Object animation, Object repeatMode, Object mask) {
        return animation;
    }

    /** rememberInfiniteTransition: a transition object (nothing animates). */
    public static Object r(Object label, Object composer, Object changed) {
        return new b0_2.Transition();
    }

    public static TweenSpec v(Object durationMillis, Object delay, Object easing, Object mask) {
        int m = mask instanceof Integer ? (Integer) mask : 0;
        int duration = (m & 1) != 0 || !(durationMillis instanceof Number) ? 300 : ((Number) durationMillis).intValue();
        int wait = (m & 2) != 0 || !(delay instanceof Number) ? 0 : ((Number) delay).intValue();
        return new TweenSpec(duration, wait, (m & 4) != 0 ? null : easing);
    }
}
