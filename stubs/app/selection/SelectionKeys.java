// Stand-in for Compose foundation's text selection, named app.selection.SelectionKeys by the code.
package app.selection;

public class SelectionKeys {
    public static app.semantics.SemanticsKey SELECTION_HANDLE = null;
}
