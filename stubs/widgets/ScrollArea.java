// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named widgets.ScrollArea by the code.
package widgets;

public class ScrollArea {
    public Object progress;
}
