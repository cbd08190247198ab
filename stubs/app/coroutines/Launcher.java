// Stand-in for kotlinx.coroutines.BuildersKt (launch$default), named app.coroutines.Launcher by the code; hands on to coroutines.Launcher.
package app.coroutines;

public final class Launcher {
    private Launcher() {
    }

    /** launch(scope, context, start, block) with the defaults that mask marks. */
    public static la.u1_2 launch(Object scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return coroutines.Launcher.launch(scope, context, start, block, mask);
    }
}
