package app.chat2;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the system sound settings from the settings sheet (kind 7).
 */
public final class ContextAction implements aa.a_2 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Intent intent = new Intent("android.settings.SOUND_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A device without the screen leaves the press without effect.
        try {
            this.context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.w("KlavsutsHubServer", "System sound settings are unavailable", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
