// Stand-in for Compose UI's SubcomposeLayoutState (its subcomposition state: root node, slots by key), named
// app.layout.MediaReference by the code.
package app.layout;

public class MediaReference {
    private final State state = new State();

    public State state() {
        return state;
    }

    public static class State {
        public final app.node.LayoutTreeNode root = new app.node.LayoutTreeNode();
        public int cachedChildCount;
        public final Slots slots = new Slots();
    }

    /** An open-addressing map's arrays: a metadata byte per slot (below 128 when occupied) and the values. */
    public static class Slots {
        public Object[] values = new Object[0];
        public long[] metadata = new long[] {0x80808080808080FFL};
    }
}
