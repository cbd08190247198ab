// Stand-in for kotlin.jvm.functions.Function5 (under the name aa.h_2; invoke also as g).
package aa;

public interface h_2 extends aa.Function5 {
    Object g(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) { return g(p1, p2, p3, p4, p5); }
}
