// Stand-in for kotlinx.coroutines' CoroutineScope.cancel, named app.tasks.BuildersKt by the code.
package app.tasks;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
