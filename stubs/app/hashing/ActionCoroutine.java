// Stand-in for kotlin.jvm.functions.Function0 (under the name app.hashing.ActionCoroutine): execute() is invoke().
package app.hashing;

public interface ActionCoroutine extends kotlin.jvm.functions.Function0<Object> {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
