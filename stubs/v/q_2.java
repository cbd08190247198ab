// Stand-in for Compose foundation layout's Arrangement.HorizontalOrVertical, named v.q_2 by the code.
package v;

import composestub.Widgets;

public class q_2 {
    public static v.q_2 b = new v.q_2();
    @SuppressWarnings("unchecked")
    public <T> T e(Object a0, Object a1) {
        return (T) Widgets.call("e", a0, a1);
    }
}
