// Stand-in for kotlin.jvm.functions.Function1 (under the name aa.Callback).
package aa;

public interface Callback extends kotlin.jvm.functions.Function1, aa.Function1 {
    @Override
    Object invoke(Object p1);
}
