// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (under the name qa.o_2): a is the main dispatcher,
// a.i its immediate form. Both hand on to Dispatchers.Main, looked up when first used (it needs
// kotlinx-coroutines-android on the class path).
package qa;

public final class o_2 {
    private o_2() {}

    public static final Main a = new Main();

    public static final class Main extends kotlinx.coroutines.CoroutineDispatcher {
        public final ma.d_2 i = new Immediate();

        Main() {}

        @Override
        public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
            return kotlinx.coroutines.Dispatchers.getMain().isDispatchNeeded(context);
        }

        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            kotlinx.coroutines.Dispatchers.getMain().dispatch(context, block);
        }
    }

    static final class Immediate extends ma.d_2 {
        @Override
        public kotlinx.coroutines.MainCoroutineDispatcher getImmediate() {
            return this;
        }

        @Override
        public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
            return kotlinx.coroutines.Dispatchers.getMain().getImmediate().isDispatchNeeded(context);
        }

        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            kotlinx.coroutines.Dispatchers.getMain().getImmediate().dispatch(context, block);
        }
    }
}
