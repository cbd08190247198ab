// Stand-in for Compose UI's FloatingTextActionModeCallback, named app.account.ActionModeWrapper by the code: the
// android ActionMode callback around an ActionItemCallback.
package app.account;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ActionModeWrapper extends ActionMode.Callback2 {
    public final ActionItemCallback callback;

    public ActionModeWrapper(ActionItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Adds no copy, paste, cut or select-all items to the menu, unlike Compose's callback.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (callback.onActionModeDestroy != null) {
            callback.onActionModeDestroy.run();
        }
    }
}
