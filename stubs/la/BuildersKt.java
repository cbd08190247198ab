// Stand-in for kotlinx.coroutines.BuildersKt (launch, ensureActive as j, coroutineScope as h; under the name la.BuildersKt); hands on to the real coroutine machinery.
package la;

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

    /** launch(scope, context, start, block) with the defaults that mask marks, under the name launch$default */
    public static la.u1_2 launch$default(Object scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return la.c0_2.v((kotlinx.coroutines.CoroutineScope) scope, context, start, block, mask);
    }

    /** ensureActive(job) */
    public static void j(kotlinx.coroutines.Job job) {
        kotlinx.coroutines.JobKt.ensureActive(job);
    }

    /** coroutineScope(block) */
    public static Object h(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
