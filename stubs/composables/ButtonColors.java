// Stand-in for Compose runtime's ComposableLambdaImpl (the name composables.ButtonColors; see g1.ComposableLambda).
package composables;

public class ButtonColors extends g1.ComposableLambda {
    public ButtonColors(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
