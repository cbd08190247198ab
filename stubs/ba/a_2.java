// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference (under the name ba.a_2).
package ba;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference implements m9.c_2 {
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.d = receiver;
    }

    /** The bound receiver (AdaptedFunctionReference.receiver), read by the code as d. */
    public final Object d;
}
