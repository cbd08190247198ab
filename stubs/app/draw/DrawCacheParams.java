// Stand-in for Compose UI's BuildDrawCacheParams (androidx.compose.ui.draw), named app.draw.DrawCacheParams by the code.
package app.draw;

public class DrawCacheParams {
    /** The packed size (width bits high, height bits low); nothing is laid out, so it stays zero unless set. */
    public long size;

    public long getSize() {
        return size;
    }
}
