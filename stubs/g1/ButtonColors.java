// Stand-in for Compose runtime's ComposableLambdaImpl (the name g1.ButtonColors; see g1.ComposableLambda).
package g1;

public class ButtonColors extends composables.ButtonColors {
    public ButtonColors(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
