// Stand-in for a Compose derived value (named app.ui.dialog.DialogState by the code): computeValue() runs its
// calculation.
package app.ui.dialog;

public class DialogState {
    public final kotlin.jvm.functions.Function0<?> calculation;

    public DialogState(kotlin.jvm.functions.Function0<?> calculation) {
        this.calculation = calculation;
    }

    public Object computeValue() {
        return calculation.invoke();
    }
}
