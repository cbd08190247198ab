// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (under the name internal.PttSession; its element named handle):
// a mutable cell a lambda shares.
package internal;

public final class PttSession implements java.io.Serializable {
    public Object handle;
}
