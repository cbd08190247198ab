// Stand-in for kotlinx.coroutines.BuildersKt (launch, under the name coroutines.BuildersKt); hands on to the real coroutine machinery.
package coroutines;

public final class BuildersKt {
    private BuildersKt() {}

    /** launch(scope, context, start, block) with the defaults that mask marks */
    public static la.u1_2 v(Object scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return la.c0_2.v((kotlinx.coroutines.CoroutineScope) scope, context, start, block, mask);
    }

    /** launch(scope, context, start, block) with the defaults that mask marks */
    public static la.u1_2 launch(Object scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return la.c0_2.v((kotlinx.coroutines.CoroutineScope) scope, context, start, block, mask);
    }

    /** launch(scope, context, start, block) with the defaults that mask marks */
    public static la.u1_2 launch$default(Object scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return la.c0_2.v((kotlinx.coroutines.CoroutineScope) scope, context, start, block, mask);
    }

    /** coroutineScope(block): runs the block in a child scope and waits for its children. */
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
