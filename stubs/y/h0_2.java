// Stand-in for a Compose foundation lazy layout class, named y.h0_2 by the code.
package y;

import composestub.Widgets;

public class h0_2 {
    @SuppressWarnings("unchecked")
    public <T> T a(Object a0, Object a1) {
        return (T) Widgets.call("a", a0, a1);
    }
}
