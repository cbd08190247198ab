// Stand-in for kotlin.jvm.internal.Ref.IntRef (under the name ba.u_2): a mutable cell a lambda shares.
package ba;

public final class u_2 implements java.io.Serializable {
    public int d;

    public u_2() {
    }
}
