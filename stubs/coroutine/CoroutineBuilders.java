// Stand-in for kotlinx.coroutines' BuildersKt and CoroutineScopeKt (launch, coroutineScope; under the name
// coroutine.CoroutineBuilders).
package coroutine;

public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    /** launch(scope, context, start, block) with the defaults that mask marks */
    public static la.u1_2 launch(Object scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return la.c0_2.v((kotlinx.coroutines.CoroutineScope) scope, context, start, block, mask);
    }

    /** coroutineScope(block) */
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
