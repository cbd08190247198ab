// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (under the name internal.FunctionReference; the same as ba.i_2).
package internal;

public abstract class FunctionReference extends ba.i_2 {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The same with the trailing flags word, which is not used. */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this(arity, receiver, owner, name, signature, flags);
    }
}
