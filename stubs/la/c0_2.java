// Stand-in for kotlinx.coroutines' top-level builders merged under the name la.c0_2 (BuildersKt.launch,
// CoroutineScopeKt, JobKt, CompletableDeferredKt, SupervisorKt); hands on to the real ones.
package la;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class c0_2 {
    private c0_2() {}

    /** launch(scope, context, start, block) with the defaults that mask marks (1: context, 2: start). */
    public static u1_2 v(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        // A null context falls back to the empty context, and a null start to DEFAULT; the
        // library's launch rejects null arguments instead.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart mode = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : toStart(start);
        return launch(scope, context, mode, block);
    }

    /** launch(scope, context, start, block) */
    public static u1_2 u(CoroutineScope scope, CoroutineContext context, Object start, Function2 block) {
        return launch(scope, context, toStart(start), block);
    }

    static u1_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
        // An active standalone job is built even for a lazy start, where the library builds a lazy
        // coroutine that runs its block once started.
        u1_2 coroutine = new u1_2(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    private static CoroutineStart toStart(Object start) {
        return start instanceof a0_2 ? ((a0_2) start).start : (CoroutineStart) start;
    }

    /** SupervisorJob() */
    public static w1_2 d() {
        return new w1_2(null);
    }

    /** CoroutineScope(context) */
    public static qa.d_2 b(CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job(null));
        }
        return new qa.d_2(context);
    }

    /** scope.cancel(cause) */
    public static void f(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** context.cancel(cause) */
    public static void g(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** CompletableDeferred() */
    public static q_2 a() {
        return new q_2(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null));
    }

    /** runBlocking(context, block) */
    public static Object z(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
