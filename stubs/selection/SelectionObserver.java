// Stand-in for Compose foundation's text selection, named selection.SelectionObserver by the code.
package selection;

public class SelectionObserver {
    public SelectionObserver(Object a0, Object a1) {
    }
}
