// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.DelayContext by the code.
package gestures;

public class DelayContext {
}
