// Stand-in for kotlin.jvm.internal.FunctionAdapter (under the name ba.g_2; getFunctionDelegate as b).
package ba;

public interface g_2 extends kotlin.jvm.internal.FunctionAdapter {
    m9.c_2 b();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return b();
    }
}
