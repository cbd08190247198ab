// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (under the name app.runtime.BoundReference).
package app.runtime;

public class BoundReference extends runtime.FunctionReference {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
