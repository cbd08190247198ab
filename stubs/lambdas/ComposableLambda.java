// Stand-in for Compose runtime's ComposableLambdaImpl (the name lambdas.ComposableLambda; see g1.ComposableLambda).
package lambdas;

public class ComposableLambda extends composables.ComposableBlock {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
