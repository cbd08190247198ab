// Stand-in for Compose runtime's SnapshotStateList (mutableStateListOf), named k1.s_2 by the code.
package k1;

public class s_2 extends k1.ChunkQueue {
}
