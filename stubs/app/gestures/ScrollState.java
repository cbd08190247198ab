// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named app.gestures.ScrollState by the
// code.
package app.gestures;

public class ScrollState {
}
