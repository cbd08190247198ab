// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named app.gestures.ScrollDefaults by
// the code.
package app.gestures;

public class ScrollDefaults {
    public static app.gestures.ScrollState state = new app.gestures.ScrollState();
}
