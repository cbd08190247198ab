// Stand-in for Compose foundation's drag/scroll gesture node, named r.n_2 by the code: b the target of the drags, c
// the mutex that orders them, d the "is dragging" state.
package r;

public class n_2 {
    public Object b;
    public Object c;
    public final composestub.SnapshotState<Object> d = new composestub.SnapshotState<>(Boolean.FALSE);
}
