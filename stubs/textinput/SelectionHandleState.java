// Stand-in for Compose foundation's text field HandleState, named textinput.SelectionHandleState by the code.
package textinput;

public enum SelectionHandleState {
    None,
    Selection,
    Cursor
}
