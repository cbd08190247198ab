// Stand-in for kotlinx.coroutines' BuildersKt.launch$default, named concurrency.CoroutineLauncher by the code (mask
// bit 1: default context, bit 2: default start); hands on to kotlinx-coroutines.
package concurrency;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }
}
