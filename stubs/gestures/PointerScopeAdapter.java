// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.PointerScopeAdapter by the
// code.
package gestures;

public class PointerScopeAdapter {
    public PointerScopeAdapter(Object a0) {
    }
}
