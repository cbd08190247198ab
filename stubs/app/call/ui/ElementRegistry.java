// Stand-in for Compose foundation's TextLayoutResultProxy (androidx.compose.foundation.text), named
// app.call.ui.ElementRegistry by the code: the text layout and the coordinates of the field's inner and decoration
// boxes. Nothing is laid out: every position is at offset 0.
package app.call.ui;

public class ElementRegistry {
    public Object coordinates;

    /** getOffsetForPosition(position, coerceInVisibleBounds). */
    public int offsetAt(long position, boolean coerceInVisibleBounds) {
        return 0;
    }
}
