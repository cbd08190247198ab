// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.DragState by the code.
package gestures;

public class DragState {
}
