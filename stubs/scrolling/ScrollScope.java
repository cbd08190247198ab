// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scrolling.ScrollScope by the code.
package scrolling;

import composestub.Widgets;

public class ScrollScope {
    public Object offset;
    @SuppressWarnings("unchecked")
    public <T> T offsetOf(Object a0) {
        return (T) Widgets.call("offsetOf", a0);
    }
    public void scrollBy(Object a0) {
        Widgets.call("scrollBy", a0);
    }
}
