// Stand-in for Compose UI's AndroidTextToolbar (the view it starts the floating action mode on), named
// app.account.ActionModeHost by the code.
package app.account;

import android.view.ActionMode;
import android.view.View;

public class ActionModeHost {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
