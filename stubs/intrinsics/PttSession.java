// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (under the name intrinsics.PttSession): a mutable cell a lambda shares.
package intrinsics;

public final class PttSession implements java.io.Serializable {
    public Object element;

    /** The element as the selection effect reads it: the observer registered for the element. */
    public Object observer;

    public PttSession() {
    }

    public PttSession(int unused) {
    }
}
