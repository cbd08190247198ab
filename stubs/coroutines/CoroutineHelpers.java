// Stand-in for kotlinx.coroutines' SupervisorKt, CoroutineScopeKt and BuildersKt (under the name coroutines.CoroutineHelpers).
package coroutines;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    /** SupervisorJob() */
    public static kotlinx.coroutines.CompletableJob currentContext() {
        return la.c0_2.d();
    }

    /** CoroutineScope(context) */
    public static scopes.ContextBoundScope createScope(kotlin.coroutines.CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job(null));
        }
        return new scopes.ContextBoundScope(context);
    }

    /** launch(scope, context, start, block) with the defaults that mask marks */
    public static PlaybackJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return la.c0_2.v(scope, context, start, block, mask);
    }
}
