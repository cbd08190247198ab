// Stand-in for Compose foundation layout's Box and its measure policies, named foundationlayout.Box by the code.
package foundationlayout;

import composestub.Widgets;

public class Box {
    @SuppressWarnings("unchecked")
    public static <T> T d(Object a0, Object a1) {
        return (T) Widgets.call("d", a0, a1);
    }
}
