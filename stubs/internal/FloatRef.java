// Stand-in for kotlin.jvm.internal.Ref.FloatRef (under the name internal.FloatRef): a mutable cell a lambda shares.
package internal;

public final class FloatRef implements java.io.Serializable {
    public float element;

    public FloatRef() {
    }
}
