// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (under the name runtime.FunctionReference): a bound
// function reference; the trailing flags are not used.
package runtime;

public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
