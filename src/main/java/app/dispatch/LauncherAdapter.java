/*
 * Forwards launch input to the launcher held by its owner. Calling launch before the owner's
 * launcher is assigned throws IllegalStateException instead of launching.
 */
package app.dispatch;

import results.ActivityLauncher;

import util.TimeUtils;

public final class LauncherAdapter extends TimeUtils {
    public final AccountAppearance owner;

    public LauncherAdapter(AccountAppearance owner) {
        this.owner = owner;
    }

    public final void launch(Object input) {
        ActivityLauncher launcher = this.owner.launcher;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
