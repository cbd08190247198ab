// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory (under the name app.coroutines.CoroutineHelper.wrap);
// hands on to the real one.
package app.coroutines;

public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static kotlinx.coroutines.CoroutineScope wrap(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
