// Stand-in for kotlin.jvm.functions.Function4 (under the name aa.Function4; invoke also as k).
package aa;

public interface Function4 extends kotlin.jvm.functions.Function4 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return k(p1, p2, p3, p4); }

    default Object k(Object p1, Object p2, Object p3, Object p4) { return invoke(p1, p2, p3, p4); }
}
