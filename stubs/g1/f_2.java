// Stand-in for Compose runtime's ComposableLambdaImpl (the name g1.f_2; see g1.ComposableLambda).
package g1;

public class f_2 extends g1.ComposableLambdaImpl {
    public f_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** Composes this lambda (invoke(composer, changed)), called with the changed flags first. */
    public Object b(int changed, w0.e0_2 composer) {
        return invoke(composer, changed);
    }
}
