// Stand-in for Compose foundation's TextFieldSelectionManager, named textinput.TextState by the code; app.selection.TextState under another name.
package textinput;

public class TextState extends app.selection.TextState {
}
