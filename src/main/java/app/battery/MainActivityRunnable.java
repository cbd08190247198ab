/*
 * Runnable that calls ensureNotificationPermission on the held MainActivity; the mode set at
 * construction does not change the outcome, since each case makes that same call.
 */
package app.battery;

import com.rennolia.app.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.ensureNotificationPermission();
                return;
            default:
                mainActivity.ensureNotificationPermission();
                return;
        }
    }
}
