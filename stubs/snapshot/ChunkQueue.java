// Stand-in for Compose runtime's SnapshotStateList (mutableStateListOf) under the name snapshot.ChunkQueue.
package snapshot;

public class ChunkQueue extends androidx.compose.runtime.snapshots.SnapshotStateList<Object> {
}
