// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scroll.Measured by the code.
package scroll;

public class Measured {
}
