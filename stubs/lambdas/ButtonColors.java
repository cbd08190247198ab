// Stand-in for Compose runtime's ComposableLambdaImpl (the name lambdas.ButtonColors; see g1.ComposableLambda).
package lambdas;

public class ButtonColors extends ComposableLambda {
    public ButtonColors(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** invoke(composer, changed). */
    public Object content(Object composer, int changed) {
        return invoke(composer, changed);
    }

    /** invoke(p1, p2, composer, changed). */
    public Object call(Object p1, Object p2, Object composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }
}
