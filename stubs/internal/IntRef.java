// Stand-in for kotlin.jvm.internal.Ref.IntRef (under the name internal.IntRef): a mutable cell a lambda shares.
package internal;

public final class IntRef implements java.io.Serializable {
    public int element;

    public IntRef() {
    }
}
