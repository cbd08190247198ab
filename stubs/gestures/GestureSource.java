// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.GestureSource by the code.
package gestures;

public class GestureSource {
}
