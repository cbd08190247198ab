// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name intrinsics.BooleanRef): a mutable cell a lambda shares.
package intrinsics;

public final class BooleanRef implements java.io.Serializable {
    public boolean element;

    public BooleanRef() {
    }
}
