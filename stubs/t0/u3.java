// Stand-in for a Compose material3 class, named t0.u3 by the code.
package t0;

import composestub.Widgets;

public class u3 {
    @SuppressWarnings("unchecked")
    public <T> T a(Object a0, Object a1) {
        return (T) Widgets.call("a", a0, a1);
    }
}
