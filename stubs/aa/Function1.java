// Stand-in for kotlin.jvm.functions.Function1 (under the name aa.Function1; invoke also as f; also a functions.Callback).
package aa;

public interface Function1 extends kotlin.jvm.functions.Function1, functions.Callback {
    @Override
    default Object invoke(Object p1) { return f(p1); }

    default Object f(Object p1) { return invoke(p1); }
}
