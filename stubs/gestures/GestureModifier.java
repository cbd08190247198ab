// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.GestureModifier by the code; also r.DragState.
package gestures;

public class GestureModifier extends r.DragState {
}
