// Stand-in for Compose runtime's ComposableLambdaImpl (the name g1.ComposableLambdaImpl; see g1.ComposableLambda).
package g1;

public class ComposableLambdaImpl extends g1.ButtonColors {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
