// Stand-in for a Compose foundation lazy layout class, named y.x0_2 by the code.
package y;

import composestub.Widgets;

public class x0_2 {
    @SuppressWarnings("unchecked")
    public <T> T a() {
        return (T) Widgets.call("a");
    }
}
