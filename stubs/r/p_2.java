// Stand-in for Compose foundation's draggable state holder, named r.p_2 by the code: d the "is dragging" state.
package r;

public class p_2 {
    /** The target of the drags. */
    public Object b;
    /** The mutex that orders them. */
    public Object c;
    public final composestub.SnapshotState<Object> d = new composestub.SnapshotState<>(Boolean.FALSE);
}
