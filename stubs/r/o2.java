// Stand-in for Compose foundation's scroll state under a scroll scope (a), named r.o2 by the code.
package r;

import composestub.Widgets;

public class o2 {
    public Object k;
    @SuppressWarnings("unchecked")
    public <T> T c(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("c", a0, a1, a2);
    }
}
