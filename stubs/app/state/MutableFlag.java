// Stand-in for Compose runtime's MutableFloatState (one of its names; all state names meet in composestub.SnapshotState).
package app.state;

public interface MutableFlag extends w0.MutableState<Float> {
}
