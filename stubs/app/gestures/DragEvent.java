// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named app.gestures.DragEvent by the code.
package app.gestures;

public class DragEvent {
    public boolean consumed;
    public long offset;
}
