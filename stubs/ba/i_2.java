// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (under the name ba.i_2; also a ba.FunctionReference, the name
// the code casts its references to).
package ba;

public abstract class i_2 extends ba.FunctionReference {
    /** The bound receiver (CallableReference.receiver), under the name e. */
    public final Object e;

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
    }

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }

    /** The form with the reference's second flags word; only the first is kept. */
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this(arity, receiver, owner, name, signature, flags);
    }
}
