// Stand-in for Compose foundation's ScrollingLogic, named r.l3_2 by the code.
package r;

import composestub.Widgets;

public class l3_2 {
    @SuppressWarnings("unchecked")
    public <T> T f(Object a0) {
        return (T) Widgets.call("f", a0);
    }
}
