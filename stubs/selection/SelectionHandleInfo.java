// Stand-in for Compose foundation's text selection, named selection.SelectionHandleInfo by the code.
package selection;

public class SelectionHandleInfo {
    public SelectionHandleInfo(Object a0, Object a1, Object a2, Object a3) {
    }
}
