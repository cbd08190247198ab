// Stand-in for kotlin.jvm.functions.Function0 (under the name aa.a_2; invoke also as a).
package aa;

public interface a_2 extends aa.Function0 {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
