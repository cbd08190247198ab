// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named app.scroll.ScrollArea by the code.
package app.scroll;

public class ScrollArea {
    public int kind;
    public Object target;
}
