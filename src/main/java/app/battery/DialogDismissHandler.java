/*
 * Dismiss listener that clears the MainActivity field holding the dialog that just closed, so the
 * activity no longer refers to it.
 */
package app.battery;

import android.content.DialogInterface;

import com.rennolia.app.MainActivity;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final MainActivity activity;

    public DialogDismissHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // kind 1 clears settingsDialog; kind 0 and every other value clear activeDialog. The
        // dialog argument is not used.
        switch (this.kind) {
            case 0:
                this.activity.activeDialog = null;
                return;
            case 1:
                this.activity.settingsDialog = null;
                return;
            default:
                this.activity.activeDialog = null;
                return;
        }
    }
}
