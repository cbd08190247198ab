// Stand-in for Compose foundation's text layout state of a text field (the layout result it projects positions onto),
// named app.textlayout.ProjectionBounds by the code. Nothing is laid out: every position is at offset 0 on line 0,
// and a line spans nothing.
package app.textlayout;

public class ProjectionBounds {
    public final Layout layout = new Layout();

    /** The left edge of a line. */
    public float min(int line) {
        return 0f;
    }

    /** The right edge of a line. */
    public float max(int line) {
        return 0f;
    }

    /** The laid-out text: the offset at a position and the line at a y. */
    public static class Layout {
        public int lookupIndex(long position) {
            return 0;
        }

        public int lineForY(float y) {
            return 0;
        }
    }
}
