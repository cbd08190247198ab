// Stand-in for a request to a bound host whose current snapshot is kept in a Compose state (named
// app.flow.bound.BoundRequest by the code).
package app.flow.bound;

public class BoundRequest {
    public final composestub.SnapshotState<Object> snapshotState = new composestub.SnapshotState<>(null);
}
