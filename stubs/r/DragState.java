// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named r.DragState by the code.
package r;

public class DragState {
}
