// Stand-in for Compose runtime's ComposableLambdaImpl (the name composelambda.ButtonColors; the same as g1.f_2).
package composelambda;

public class ButtonColors extends g1.f_2 {
    public ButtonColors(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
