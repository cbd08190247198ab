// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scroll.ScrollStateHolder by the
// code.
package scroll;

public class ScrollStateHolder {
}
