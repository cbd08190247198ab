// Stand-in for kotlin.jvm.functions.Function3 (under the name aa.f_2; invoke also as d).
package aa;

public interface f_2 extends aa.Function3, m9.c_2 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return d(p1, p2, p3); }
}
