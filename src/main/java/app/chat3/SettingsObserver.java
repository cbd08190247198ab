package app.chat3;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches a system setting through the content resolver; each change runs onChange. It is
 * unregistered by app.dispatch.CleanupAction kind 9.
 */
public final class SettingsObserver extends ContentObserver {
    public final Runnable onChange;

    public SettingsObserver(Handler handler, Runnable onChange) {
        super(handler);
        this.onChange = onChange;
    }

    @Override
    public void onChange(boolean selfChange) {
        onChange.run();
    }
}
