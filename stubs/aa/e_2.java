// Stand-in for kotlin.jvm.functions.Function2 (under the name aa.e_2; invoke also as e).
package aa;

public interface e_2 extends aa.Function2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return e(p1, p2); }
}
