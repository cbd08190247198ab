// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scroll.ImageLoader by the code.
package scroll;

public class ImageLoader {
}
