// Stand-in for kotlin.jvm.functions.Function3 (under the name aa.Function3; invoke also as d).
package aa;

public interface Function3 extends kotlin.jvm.functions.Function3 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return d(p1, p2, p3); }

    default Object d(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
}
