// Stand-in for Compose foundation's text selection, named selection.ActionHolder by the code.
package selection;

public class ActionHolder {
    public android.view.ActionMode actionMode;
}
