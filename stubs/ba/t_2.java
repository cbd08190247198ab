// Stand-in for kotlin.jvm.internal.Ref.FloatRef (under the name ba.t_2): a mutable cell a lambda shares.
package ba;

public final class t_2 implements java.io.Serializable {
    public float d;

    public t_2() {
    }
}
