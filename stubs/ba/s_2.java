// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name ba.s_2): a mutable cell a lambda shares.
package ba;

public final class s_2 implements java.io.Serializable {
    public boolean d;

    public s_2() {
    }
}
