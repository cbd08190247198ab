// Stand-in for a Kotlin function reference (kotlin.jvm.internal.FunctionReferenceImpl) to a Compose foundation member,
// named d6.l6_2 by the code; kind 7 is TextContextMenuDataProvider::data (k0.e_2).
package d6;

public final class l6_2 extends runtime.FunctionReference implements aa.Function0 {
    public final int kind;

    public l6_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                return ((k0.e_2) this.receiver).data();
            default:
                throw new IllegalStateException("No function reference of kind " + this.kind);
        }
    }
}
