// Stand-in for kotlinx.coroutines.BuildersKt (launch, under the name coroutines.Launcher); hands on to the real coroutine machinery.
package coroutines;

public final class Launcher {
    private Launcher() {}

    /** launch(scope, context, start, block) with the defaults that mask marks */
    public static la.u1_2 launch(Object scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return la.c0_2.v((kotlinx.coroutines.CoroutineScope) scope, context, start, block, mask);
    }
}
