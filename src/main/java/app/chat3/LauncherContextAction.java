/*
 * Builds a notification-settings intent from one argument and hands it to the launcher. The
 * package name always comes from the stored context.
 */
package app.chat3;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the system settings of one notification channel (kind 10): the argument is the channel
 * id; without one the app's notification settings open.
 */
public final class LauncherContextAction implements aa.c_2 {
    public final int kind;
    public final d.o_2 launcher;
    public final Context context;

    public LauncherContextAction(int kind, d.o_2 launcher, Context context) {
        this.kind = kind;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object f(Object channelId) {
        Intent intent;
        // Only a non-empty String takes the channel route. Null, an empty string or any other type
        // falls back to the app-wide screen, so f("") opens the app settings.
        if (channelId instanceof String && !((String) channelId).isEmpty()) {
            intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", this.context.getPackageName())
                    .putExtra("android.provider.extra.CHANNEL_ID", (String) channelId);
        } else {
            // No CHANNEL_ID extra is set here, only the package.
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", this.context.getPackageName());
        }
        this.launcher.M(intent);
        return kotlin.Unit.INSTANCE;
    }
}
