// Stand-in for Compose runtime's ComposableLambdaImpl (the name composition.ComposableLambdaImpl; see g1.ComposableLambda).
package composition;

public class ComposableLambdaImpl extends g1.f_2 {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
