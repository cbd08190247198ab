// Stand-in for Compose foundation's drag-and-drop composition local (the drag target of a node), named
// dragdrop.DragLocals by the code.
package dragdrop;

public final class DragLocals {
    private DragLocals() {
    }

    public static final Object LOCAL_TARGET = new Object();
}
