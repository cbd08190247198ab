// Stand-in for Kotlin's function types as the code's names see them: a kotlin.jvm.functions.Function1/Function2 given
// where the code asks for aa.Function1/aa.Function2 is handed on unchanged (or, when it is not one, invoked through).
package aa;

public final class Functions {
    private Functions() {}

    /** The function as an aa.Function1. */
    public static aa.Function1 of(kotlin.jvm.functions.Function1 fn) {
        if (fn == null || fn instanceof aa.Function1) return (aa.Function1) fn;
        return new aa.Function1() {
            @Override
            public Object invoke(Object p1) {
                return fn.invoke(p1);
            }
        };
    }

    /** The function as an aa.Function2. */
    public static aa.Function2 of(kotlin.jvm.functions.Function2 fn) {
        if (fn == null || fn instanceof aa.Function2) return (aa.Function2) fn;
        return new aa.Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                return fn.invoke(p1, p2);
            }
        };
    }
}
