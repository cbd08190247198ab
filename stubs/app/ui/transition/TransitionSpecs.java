// Stand-in for Compose animation's EnterExitTransitionKt, named app.ui.transition.TransitionSpecs by the code: the
// enter (m.c1_2) and exit (m.d1_2) transitions, kept only for what they are made of (nothing animates).
package app.ui.transition;

import m.c1_2;
import m.d1_2;

public class TransitionSpecs {
    public static c1_2 expandVertically(Object spec, Object expandFrom, Object mask) {
        return new c1_2("expandVertically", spec);
    }

    public static c1_2 fadeIn(Object spec, Object mask) {
        return new c1_2("fadeIn", spec);
    }

    public static c1_2 scaleIn(Object spec, Object initialScale, Object mask) {
        return new c1_2("scaleIn", spec);
    }

    public static d1_2 fadeOut(Object spec, Object mask) {
        return new d1_2("fadeOut", spec);
    }

    public static d1_2 scaleOut(Object spec, Object targetScale, Object mask) {
        return new d1_2("scaleOut", spec);
    }

    public static d1_2 shrinkVertically(Object spec, Object shrinkTowards, Object mask) {
        return new d1_2("shrinkVertically", spec);
    }
}
