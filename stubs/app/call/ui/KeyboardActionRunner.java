// Stand-in for Compose foundation's KeyboardActionRunner (androidx.compose.foundation.text), named
// app.call.ui.KeyboardActionRunner by the code: runs the keyboard action of an IME action code; true when an action
// ran. actions maps an IME action code to its callback (a function of no argument).
package app.call.ui;

public class KeyboardActionRunner {
    public final java.util.Map<Integer, Object> actions = new java.util.HashMap<>();

    public Boolean runAction(int imeAction) {
        Object action = actions.get(imeAction);
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) action).invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
