// Stand-in for Compose animation's EnterExitTransitionKt, named m.w0_2 by the code: e is fadeIn(spec, mask), f is
// fadeOut(spec, mask).
package m;

public class w0_2 {
    public static c1_2 e(Object spec, Object mask) {
        return new c1_2("fadeIn", spec);
    }

    public static d1_2 f(Object spec, Object mask) {
        return new d1_2("fadeOut", spec);
    }
}
