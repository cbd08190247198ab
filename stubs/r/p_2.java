// Stand-in for Compose foundation's draggable state holder, named r.p_2 by the code: d the "is dragging" state.
package r;

public class p_2 {
    public final composestub.SnapshotState<Object> d = new composestub.SnapshotState<>(Boolean.FALSE);
}
