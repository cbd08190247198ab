// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scrolling.ScrollPosition by the
// code.
package scrolling;

public class ScrollPosition {
}
