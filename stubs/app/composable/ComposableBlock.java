// Stand-in for Compose runtime's ComposableLambdaImpl (the name app.composable.ComposableBlock; see g1.ComposableLambda).
package app.composable;

public class ComposableBlock extends lambdas.ButtonColors {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
