// Stand-in for Compose runtime's ComposableLambdaKt (rememberComposableLambda under the short name d); also its
// currentThreadId (b).
package g1;

import composestub.Slots;

public class l_2 {
    /** rememberComposableLambda(key, block): one remembered lambda that takes the newest block each time, kept in a
     * group of its key (so a lambda at a place where other content stood before gets its own slot). */
    public static app.composable.ComposableBlock d(int key, Object block, w0.e0_2 composer) {
        composer.startReplaceGroup(key);
        try {
            return remembered(key, block, composer);
        } finally {
            composer.endReplaceGroup();
        }
    }

    private static app.composable.ComposableBlock remembered(int key, Object block, w0.e0_2 composer) {
        Object v = composer.rememberedValue();
        if (v == Slots.EMPTY) {
            v = new app.composable.ComposableBlock(key, true, block);
            composer.updateRememberedValue(v);
        }
        app.composable.ComposableBlock lambda = (app.composable.ComposableBlock) v;
        lambda.update(block);
        return lambda;
    }

    public static app.composable.ComposableBlock rememberComposableLambda(int key, Object block, w0.e0_2 composer) {
        return d(key, block, composer);
    }

    public static app.composable.ComposableBlock composableLambda(int key, Object block, w0.e0_2 composer) {
        return d(key, block, composer);
    }

    public static app.composable.ComposableBlock remember(int key, Object block, w0.e0_2 composer) {
        return d(key, block, composer);
    }

    public static app.composable.ComposableBlock rememberLambda(int key, Object block, w0.e0_2 composer) {
        return d(key, block, composer);
    }

    /** The empty thread map (merged here by the code). */
    public static final g1.n_2 b = new g1.n_2(new long[0], new Object[0]);

    /** currentThreadId() (merged here by the code) */
    public static long b() {
        return Thread.currentThread().getId();
    }
}
