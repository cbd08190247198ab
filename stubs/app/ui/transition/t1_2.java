// Stand-in for a Compose animation class, named app.ui.transition.t1_2 by the code.
package app.ui.transition;

import composestub.Widgets;

public class t1_2 {
    public Object a;
    public Object b;
    @SuppressWarnings("unchecked")
    public <T> T b() {
        return (T) Widgets.call("b");
    }
}
