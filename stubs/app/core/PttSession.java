// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a mutable cell a lambda shares), named app.core.PttSession by the code.
package app.core;

public final class PttSession implements java.io.Serializable {
    public Object element;

    public PttSession() {
    }
}
