// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scrolling.ScrollScope by the code.
package scrolling;

import composestub.Widgets;

public class ScrollScope {
    public int offset;
    /** The offset of a saved position; nothing scrolls here, so every position is at the current offset. */
    public int offsetOf(Object a0) {
        return offset;
    }
    public void scrollBy(Object a0) {
        Widgets.call("scrollBy", a0);
    }
}
