// Stand-in for kotlin.jvm.functions.Function2 (under the name aa.Function2; invoke also as e).
package aa;

public interface Function2 extends app.functions.BiCallback {
    @Override
    default Object invoke(Object p1, Object p2) { return e(p1, p2); }

    default Object e(Object p1, Object p2) { return invoke(p1, p2); }
}
