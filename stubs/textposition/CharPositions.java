// Stand-in for Compose UI's HorizontalPositionCache (horizontal offsets of a text layout), named textposition.CharPositions by the code.
package textposition;

public class CharPositions {
    private final textlayout.TextLayout textLayout;

    public CharPositions(textlayout.TextLayout textLayout) {
        this.textLayout = textLayout;
    }

    /**
     * The x of an offset: the primary or secondary horizontal of the layout; upstream reads the
     * offset as the end of the previous character.
     */
    public float position(int offset, boolean upstream, boolean cacheIsEnd, boolean primary) {
        android.text.Layout layout = textLayout.layout;
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
