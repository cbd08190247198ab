// Stand-in for Compose UI's BiasAlignment: one value that serves under every name the code gives an alignment
// (Alignment, Alignment.Horizontal, Alignment.Vertical). Nothing is laid out; it only tells which it is.
package composestub;

public final class Align implements m1.i_2, m1.g_2, m1.h_2, m1.c_2, m1.Alignment2, m1.VerticalAlignment, m1.HorizontalAlignment, m1.SpecialModifiers, ui.Alignment2, ui.Alignment, modifiers.SpecialModifiers {
    public final String name;
    public final float horizontalBias;
    public final float verticalBias;

    public Align(String name, float horizontalBias, float verticalBias) {
        this.name = name;
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public static final Align TOP_START = new Align("TopStart", -1, -1);
    public static final Align TOP_CENTER = new Align("TopCenter", 0, -1);
    public static final Align TOP_END = new Align("TopEnd", 1, -1);
    public static final Align CENTER_START = new Align("CenterStart", -1, 0);
    public static final Align CENTER = new Align("Center", 0, 0);
    public static final Align CENTER_END = new Align("CenterEnd", 1, 0);
    public static final Align BOTTOM_START = new Align("BottomStart", -1, 1);
    public static final Align BOTTOM_CENTER = new Align("BottomCenter", 0, 1);
    public static final Align BOTTOM_END = new Align("BottomEnd", 1, 1);
    public static final Align TOP = new Align("Top", 0, -1);
    public static final Align CENTER_VERTICALLY = new Align("CenterVertically", 0, 0);
    public static final Align BOTTOM = new Align("Bottom", 0, 1);
    public static final Align START = new Align("Start", -1, 0);
    public static final Align CENTER_HORIZONTALLY = new Align("CenterHorizontally", 0, 0);
    public static final Align END = new Align("End", 1, 0);

    /** The alignment a field name tells of (TopStart, CENTER_VERTICALLY, start, ...), Center when it tells none. */
    public static Align named(String field) {
        String f = field.replace("_", "").toLowerCase();
        for (Align a : new Align[] {TOP_START, TOP_CENTER, TOP_END, CENTER_START, CENTER_END, BOTTOM_START, BOTTOM_CENTER,
                BOTTOM_END, CENTER_VERTICALLY, CENTER_HORIZONTALLY, TOP, BOTTOM, START, END, CENTER}) {
            if (f.contains(a.name.toLowerCase())) return a;
        }
        return CENTER;
    }

    @Override
    public String toString() {
        return name;
    }
}
