// Stand-in for Compose foundation's ScrollingLogic, named r.l3_2 by the code.
package r;

import composestub.Widgets;

public class l3_2 {
    @SuppressWarnings("unchecked")
    public <T> T f(Object a0) {
        return (T) Widgets.call("f", a0);
    }

    /**
     * scroll(priority, block): nothing is laid out in the stand-in, so there is no offset to scroll and the block is
     * not run; the scroll completes at once.
     */
    public Object f(Object priority, Object block) {
        return kotlin.Unit.INSTANCE;
    }
}
