// Stand-in for Compose runtime's ComposableLambdaImpl (root of its names: g1.ComposableLambda, composables.ButtonColors,
// g1.ButtonColors, g1.ComposableLambdaImpl, g1.f_2, composition.ComposableLambdaImpl, composables.ComposableBlock,
// app.composable.ComposableBlock, lambdas.ComposableLambda): a composable lambda of any arity, run in a group of its key.
package g1;

import composestub.Invoke;

public class ComposableLambda implements androidx.compose.runtime.internal.ComposableLambda, aa.e_2, aa.f_2, aa.g_2, aa.h_2, aa.Function2, aa.Function3, aa.Function4, aa.Function5,
        functions.Function2, functions.Function3, lambda.ComposableLambda {
    public final int key;
    public final boolean tracked;
    /** The lambda that holds the content; rememberComposableLambda puts the newest one here. */
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    /** Runs the block in a group of this lambda's key; the composer is the one but last argument. */
    private Object run(Object... args) {
        // A content lambda with a scope receiver, called without its scope (or the other way round), gets its own form.
        if (!composestub.Widgets.takes(block, args.length)) {
            if (args.length == 2 && composestub.Widgets.takes(block, 3)) args = new Object[]{null, args[0], args[1]};
            else if (args.length == 3 && composestub.Widgets.takes(block, 2)) args = new Object[]{args[1], args[2]};
        }
        Object composer = args.length >= 2 ? args[args.length - 2] : null;
        if (!(composer instanceof w0.e0_2)) return Invoke.call(block, args);
        w0.e0_2 c = (w0.e0_2) composer;
        c.startRestartGroup(key);
        try {
            return Invoke.call(block, args);
        } finally {
            c.endRestartGroup();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return run(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return run(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return run(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return run(p1, p2, p3, p4, p5);
    }

    @Override
    public Object e(Object p1, Object p2) {
        return run(p1, p2);
    }

    @Override
    public Object d(Object p1, Object p2, Object p3) {
        return run(p1, p2, p3);
    }

    @Override
    public Object k(Object p1, Object p2, Object p3, Object p4) {
        return run(p1, p2, p3, p4);
    }

    @Override
    public Object g(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return run(p1, p2, p3, p4, p5);
    }
}
