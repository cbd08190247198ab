// Stand-in for Compose foundation's text selection, named selection.SelectionState by the code.
package selection;

public class SelectionState {
    public Object holder;
    public selection.SelectionStore store;
}
