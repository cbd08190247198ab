/*
 * Function reference to the no-argument ToneHolder constructor; each invoke, including through
 * a(), returns a new ToneHolder. FACTORY is the shared instance.
 */
package app.call;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConstructorReferenceFactory extends FunctionReferenceImpl implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Arity 0, the name <init> and the signature <init>()V describe the constructor to Kotlin's
     * reference machinery.
     */
    public static final ConstructorReferenceFactory FACTORY = new ConstructorReferenceFactory(0, ToneHolder.class, "<init>", "<init>()V", 0);

    public ConstructorReferenceFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ToneHolder();
    }
}
