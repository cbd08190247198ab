// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scroll.PagerStateFactory by the
// code.
package scroll;

public class PagerStateFactory {
    public PagerStateFactory(Object a0, Object a1) {
    }
}
