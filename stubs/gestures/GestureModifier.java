// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.GestureModifier by the code.
package gestures;

public class GestureModifier {
}
