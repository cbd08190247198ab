// Stand-in for Compose foundation's MutatorMutex.Mutator, named p.h1_2 by the code.
package p;

import composestub.Widgets;

public class h1_2 {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object a0, Object a1) {
        return (T) Widgets.call("a", a0, a1);
    }
}
