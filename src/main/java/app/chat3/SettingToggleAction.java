package app.chat3;

import android.content.Context;

import app.alert.NotificationPrefs;
import app.sync.NotificationSync;

/**
 * Change handler for a message notification switch that needs no permission. kind selects the
 * preference: 0 is the heads-up banner, 1 is quick reply, and any other value is the message
 * preview. The new value is shown, stored, and the notification sync refreshed.
 */
public final class SettingToggleAction implements aa.c_2 {
    public final NotificationPrefs settings;
    public final Context context;
    public final w0.w0_2 enabledState;
    public final int kind;

    public SettingToggleAction(NotificationPrefs settings, Context context, w0.w0_2 enabledState, int kind) {
        this.settings = settings;
        this.context = context;
        this.enabledState = enabledState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object pressed) {
        boolean value = ((Boolean) pressed).booleanValue();
        String key;
        switch (this.kind) {
            case 0:
                key = NotificationPrefs.HEADS_UP_BANNER;
                break;
            case 1:
                key = NotificationPrefs.QUICK_REPLY;
                break;
            default:
                key = NotificationPrefs.MESSAGE_PREVIEW;
                break;
        }
        this.enabledState.setValue(Boolean.valueOf(value));
        this.settings.putBoolean(key, value);
        NotificationSync.refresh(this.context, "getApplicationContext(...)");
        return kotlin.Unit.INSTANCE;
    }
}
