// Stand-in for Compose foundation's LazyListState, named x.u_2 by the code.
package x;

import composestub.Widgets;

public class u_2 {
    public Object e;
    public Object j;
    @SuppressWarnings("unchecked")
    public <T> T d() {
        return (T) Widgets.call("d");
    }
    @SuppressWarnings("unchecked")
    public <T> T h() {
        return (T) Widgets.call("h");
    }
}
