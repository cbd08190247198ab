// Stand-in for Compose foundation's text selection, named app.selection.SelectionEvent by the code.
package app.selection;

public class SelectionEvent {
    public SelectionEvent(Object a0, Object a1, Object a2, Object a3) {
    }
}
