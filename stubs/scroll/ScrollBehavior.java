// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scroll.ScrollBehavior by the code.
package scroll;

public class ScrollBehavior {
}
