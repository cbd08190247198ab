// Stand-in for a Compose foundation lazy layout class, named y.j0_2 by the code.
package y;

import composestub.Widgets;

public class j0_2 {
    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) Widgets.call("getValue");
    }
}
