// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (under the name r9.CoroutineSingletons): the real suspension marker.
package r9;

public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
