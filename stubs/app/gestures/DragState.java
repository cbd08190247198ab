// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named app.gestures.DragState by the code.
package app.gestures;

public class DragState {
    public Object orientation;
}
