// Stand-in for kotlin.jvm.internal.Ref.FloatRef (under the name intrinsics.DragState; its element read as offset): a mutable cell a lambda shares.
package intrinsics;

public final class DragState implements java.io.Serializable {
    public float offset;

    public DragState() {
    }
}
