// Stand-in for kotlin.jvm.functions.Function1 (under the name aa.c_2; invoke also as f; also an aa.Callback).
package aa;

public interface c_2 extends aa.Function1, aa.Callback, m9.c_2 {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) { return f(p1); }
}
