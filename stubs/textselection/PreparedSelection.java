// Stand-in for Compose foundation's TextFieldPreparedSelection (androidx.compose.foundation.text.selection), named
// textselection.PreparedSelection by the code: the text and selection that a key command works on, starting from the
// field's value; a command changes selection and text.
package textselection;

public class PreparedSelection {
    public final app.lambdas.SelectionUpdate value;
    public final Object offsetMapping;
    public final app.call.ui.ElementRegistry layout;
    public final PreparedSelectionState state;
    public long selection;
    public richtext.StyledText text;

    public PreparedSelection(app.lambdas.SelectionUpdate value, Object offsetMapping, app.call.ui.ElementRegistry layout,
            PreparedSelectionState state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.selection = value.selection;
        this.text = value.text;
    }
}
