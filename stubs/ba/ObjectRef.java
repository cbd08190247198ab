// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (under the name ba.ObjectRef): a mutable cell a lambda shares.
package ba;

public final class ObjectRef implements java.io.Serializable {
    public Object d;

    public ObjectRef() {
    }
}
