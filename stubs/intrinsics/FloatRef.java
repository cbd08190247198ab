// Stand-in for kotlin.jvm.internal.Ref.FloatRef (under the name intrinsics.FloatRef): a mutable cell a lambda shares.
package intrinsics;

public final class FloatRef implements java.io.Serializable {
    public float element;

    public FloatRef() {
    }
}
