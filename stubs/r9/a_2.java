// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (under the name r9.a_2): the real suspension marker.
package r9;

public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
