// Stand-in for Compose animation's EnterExitTransitionKt, named app.ui.transition.EnterExitTransitions by the code.
package app.ui.transition;

import m.c1_2;

public class EnterExitTransitions {
    /**
     * Here expandFrom is dropped; Compose expands from that alignment.
     */
    public static c1_2 expandIn(Object spec, Object expandFrom, Object mask) {
        return new c1_2("expandIn", spec);
    }

    public static c1_2 fadeIn(Object spec, Object mask) {
        return new c1_2("fadeIn", spec);
    }

    public static c1_2 scaleIn(Object spec, Object initialScale, Object mask) {
        return new c1_2("scaleIn", spec);
    }
}
