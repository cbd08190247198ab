// Stand-in for Compose UI's TextActionModeCallback (the copy, paste, cut and select-all actions), named
// app.account.ActionItemCallback by the code.
package app.account;

public class ActionItemCallback {
    public Runnable onActionModeDestroy;

    public ActionItemCallback() {
    }

    public ActionItemCallback(Runnable onActionModeDestroy) {
        this.onActionModeDestroy = onActionModeDestroy;
    }
}
