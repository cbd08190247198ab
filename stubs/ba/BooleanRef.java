// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name ba.BooleanRef): a mutable cell a lambda shares.
package ba;

public final class BooleanRef implements java.io.Serializable {
    public boolean d;

    public BooleanRef() {
    }
}
