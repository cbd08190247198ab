// Stand-in for a Compose foundation lazy layout class, named y.i0_2 by the code.
package y;

import composestub.Widgets;

public class i0_2 {
    public i0_2(Object a0, Object a1) {
    }
    public Object e;
    @SuppressWarnings("unchecked")
    public <T> T a(Object a0) {
        return (T) Widgets.call("a", a0);
    }
}
