// Stand-in for kotlinx.coroutines.BuildersKt (launch$default), named app.coroutines.Coroutines by the code; hands on to la.c0_2.
package app.coroutines;

public final class Coroutines {
    private Coroutines() {
    }

    /** launch(scope, context, start, block) with the defaults that mask marks (1: context, 2: start). */
    public static la.u1_2 launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return la.c0_2.v(scope, context, start, block, mask);
    }
}
