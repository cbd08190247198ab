// Stand-in for the Compose foundation drag block that forwards to another block (its holder and the block), named
// dragging.ForwardingBlock by the code.
package dragging;

public class ForwardingBlock {
    public final Object holder;
    public final Object block;

    public ForwardingBlock(Object holder, Object block, Object continuation) {
        this.holder = holder;
        this.block = block;
    }
}
