// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.DragOffsetProvider by the
// code.
package gestures;

public class DragOffsetProvider {
    public DragOffsetProvider(Object a0, Object a1) {
    }
}
