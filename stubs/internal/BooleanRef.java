// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name internal.BooleanRef): a mutable cell a lambda shares.
package internal;

public final class BooleanRef implements java.io.Serializable {
    public boolean element;

    public BooleanRef() {
    }
}
