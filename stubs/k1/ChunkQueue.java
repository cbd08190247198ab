// Stand-in for Compose runtime's SnapshotStateList under the name k1.ChunkQueue (k1.s_2 extends it).
package k1;

public class ChunkQueue extends androidx.compose.runtime.snapshots.SnapshotStateList<Object> {
}
