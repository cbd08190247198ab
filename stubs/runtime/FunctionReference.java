// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (under the name runtime.FunctionReference): a bound
// function reference; the trailing flags are not used. The same as ba.i_2.
package runtime;

public class FunctionReference extends ba.i_2 {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
