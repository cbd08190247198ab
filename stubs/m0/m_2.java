// Stand-in for Compose foundation's legacy text-input modifier node (under the name m0.m_2): u_3 is the state holding
// the layout coordinates of the text field it serves (none until it is placed; nothing is laid out here).
package m0;

public class m_2 {
    public final composestub.SnapshotState<Object> u_3 = new composestub.SnapshotState<>(null);
}
