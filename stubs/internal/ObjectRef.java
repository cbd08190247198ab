// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (under the name internal.ObjectRef): a mutable cell a lambda shares.
package internal;

public final class ObjectRef implements java.io.Serializable {
    public Object element;

    public ObjectRef() {
    }
}
