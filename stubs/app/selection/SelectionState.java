// Stand-in for Compose foundation's text selection, named app.selection.SelectionState by the code.
package app.selection;

public class SelectionState {
}
