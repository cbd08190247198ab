// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named material.ScrollArea by the code.
package material;

public class ScrollArea {
}
