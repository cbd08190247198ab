/*
 * Click handler for MainActivity dialogs; the kind fixed at construction picks the action, and the
 * clicked button index is ignored.
 */
package app.battery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.rennolia.app.MainActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public SettingsDialogClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        // Kinds 0 and 3 open this app's details page in system settings. Kind 1 asks for the
        // battery optimization exemption, kind 2 for activity recognition, and any other kind for
        // fine location.
        switch (kind) {
            case 0: {
                int requestCode = MainActivity.REQUEST_CODE;
                // The data URI is package: followed by getPackageName(), which names the app whose
                // details page opens. Unlike SettingsLaunchClickListener, nothing is tried instead
                // if this launch throws.
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            }
            case 1: {
                int requestCode = MainActivity.REQUEST_CODE;
                activity.requestBatteryOptimizationExemption();
                return;
            }
            case 2: {
                int requestCode = MainActivity.REQUEST_CODE;
                activity.requestActivityRecognition();
                return;
            }
            case 3: {
                int requestCode = MainActivity.REQUEST_CODE;
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            }
            default: {
                int requestCode = MainActivity.REQUEST_CODE;
                activity.requestFineLocation();
                return;
            }
        }
    }
}
