// Stand-in for kotlin.jvm.functions.Function0 (under the name aa.Function0; invoke also as a; also a functions.Function0).
package aa;

public interface Function0<R> extends kotlin.jvm.functions.Function0, functions.Function0 {
    @Override
    default Object invoke() { return a(); }

    default Object a() { return invoke(); }
}
