// Stand-in for Compose animation's AnimateAsStateKt, named n.e_2 by the code: a(target, spec, label, finishedListener,
// composer, changed, default) is animateFloatAsState, whose value is the target at once (nothing animates).
package n;

public class e_2 {
    public static n.d1_2 a(Object targetValue, Object animationSpec, Object label, Object composer, Object changed, Object defaults) {
        return new d1_2(targetValue);
    }
}
