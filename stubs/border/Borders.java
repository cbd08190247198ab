// Stand-in for Compose foundation's BorderStroke(width, color) factory, named border.Borders by the code. Nothing is drawn.
package border;

public final class Borders {
    private Borders() {}

    /** BorderStroke(width.dp, color) */
    public static BorderStroke stroke(float width, long color) {
        return new BorderStroke();
    }
}
