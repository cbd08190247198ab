// Stand-in for Compose material3's snackbar/tooltip state that a coroutine of the code runs on, named t0.o5_2 by the
// code.
package t0;

import composestub.Widgets;

public class o5_2 {
    @SuppressWarnings("unchecked")
    public <T> T a() {
        return (T) Widgets.call("a");
    }
    @SuppressWarnings("unchecked")
    public <T> T b() {
        return (T) Widgets.call("b");
    }
}
