// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named app.gestures.ScrollModifier by
// the code.
package app.gestures;

public class ScrollModifier {
    public app.gestures.Orientation orientation;
    public boolean reverseDirection;
}
