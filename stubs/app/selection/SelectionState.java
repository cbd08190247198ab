// Stand-in for Compose foundation's text selection, named app.selection.SelectionState by the code.
package app.selection;

public class SelectionState {
    /** Whether the item is selected; toggle() flips it (a selection indicator's click). */
    public boolean selected;

    public void toggle() {
        selected = !selected;
    }

    /** The text layout the selection is in; none until a layout is made, and nothing is laid out. */
    public LayoutState layoutState;

    /** The position of the start or end handle, x high and y low: nothing is laid out, so 0. */
    public long handlePosition(boolean isStartHandle) {
        return 0L;
    }

    public static class LayoutState {
        public layout.Coordinates coordinates;

        public layout.Coordinates coordinates() {
            return coordinates;
        }
    }
}
