// Stand-in for kotlin.jvm.functions.Function5 (under the name aa.Function5; invoke also as g).
package aa;

public interface Function5 extends kotlin.jvm.functions.Function5 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) { return g(p1, p2, p3, p4, p5); }

    default Object g(Object p1, Object p2, Object p3, Object p4, Object p5) { return invoke(p1, p2, p3, p4, p5); }
}
