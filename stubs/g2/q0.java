// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.q0 by the code: the pointer input
// node, which is the PointerInputScope that handlers run in (that stand-in extends it).
package g2;

public class q0 {
    /** The bounds size, width in the high and height in the low 32 bits (IntSize). */
    public long B;

    /** The events a run hands this node when it presses it (composestub.Pointers), or null. */
    public androidx.compose.ui.input.pointer.ChannelPointerEventScope events;

    /** awaitPointerEventScope(block): pointer events come from a device; without a press the stand-in gets none, so the block never runs. */
    public Object Q0(Object block, Object continuation) {
        if (events != null) return composestub.Invoke.call(block, events, continuation);
        return kotlin.Unit.INSTANCE;
    }
}
