// Stand-in for Compose foundation's TextFieldSelectionManager (a tap in selection mode ends the selection at the tap), named textselection.TextState by the code; app.selection.TextState under another name.
package textselection;

public class TextState extends app.selection.TextState {
    /** The packed position of the last tap that ended a selection; nothing is laid out, so it is only kept. */
    public Object lastTap;

    public void startSelection(Object position) {
        this.lastTap = position;
    }
}
