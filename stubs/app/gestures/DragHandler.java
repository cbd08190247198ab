// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named app.gestures.DragHandler by the code.
package app.gestures;

import composestub.Widgets;

public class DragHandler {
    public void onDrag(Object a0, Object a1) {
        Widgets.call("onDrag", a0, a1);
    }
}
