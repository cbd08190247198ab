// Stand-in for Compose runtime's State (under the name compose.State; composestub.SnapshotState implements it).
package compose;

public interface State<T> extends runtime.State<T> {
}
