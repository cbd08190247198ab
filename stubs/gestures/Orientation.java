// Stand-in for Compose foundation's gesture detection (drag, tap, scroll), named gestures.Orientation by the code.
package gestures;

public class Orientation {
    public static Object Horizontal = new Object();
    public static Object Vertical = new Object();
}
