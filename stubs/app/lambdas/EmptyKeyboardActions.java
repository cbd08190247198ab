// Stand-in for Compose foundation's KeyboardActions with no actions (KeyboardActions()), named
// app.lambdas.EmptyKeyboardActions by the code.
package app.lambdas;

public class EmptyKeyboardActions {
    public EmptyKeyboardActions() {
    }
}
