// Stand-in for Compose foundation's TextFieldSelectionManager (deselect ends the selection), named app.textinput.TextState by the code; app.selection.TextState under another name.
package app.textinput;

public class TextState extends app.selection.TextState {
    /** Whether a selection is shown; nothing is laid out, so only this flag changes. */
    public boolean selecting;

    /** Ends the selection, placing the cursor at the given position when one is given. */
    public void clear(Object position) {
        selecting = false;
    }
}
