// Stand-in for Compose runtime's ComposableLambdaImpl (the name composables.ComposableBlock; see g1.ComposableLambda).
package composables;

public class ComposableBlock extends composition.ComposableLambdaImpl {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
