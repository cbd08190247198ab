// Stand-in for Compose foundation's BringIntoViewResponderNode (localRect under the name Q0); nothing is laid out.
package androidx.compose.foundation.relocation;

public class BringIntoViewResponderNode {
    /** bringIntoView's localRect: nothing is laid out, so there is no rect to bring into view (null). */
    public static Object Q0(BringIntoViewResponderNode node, androidx.compose.ui.layout.LayoutCoordinates coordinates, g2.d_2 rect) {
        return null;
    }
}
