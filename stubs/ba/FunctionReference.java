// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (under the name ba.FunctionReference; the same as jvm.FunctionReference).
package ba;

public abstract class FunctionReference extends jvm.FunctionReference {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
