// Stand-in for Kotlin's CoroutineContext.plus as the code calls it (combine), under the name worker.PainterResources.
package worker;

import kotlin.coroutines.CoroutineContext;

public final class PainterResources {
    private PainterResources() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
