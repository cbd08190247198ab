// Stand-in for Compose runtime's ComposableLambdaImpl (the name composition.ButtonColors; see g1.ComposableLambda).
package composition;

public class ButtonColors extends app.composable.ComposableBlock {
    public ButtonColors(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
