package app.chat3;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system ringtone picker for the call ringtone (kind 2), with the ringtone in the state
 * marked as the current choice.
 */
public final class LaunchWithStateAction implements aa.a_2 {
    public final d.o_2 launcher;
    public final w0.w0_2 uriState;
    public final int kind;

    public LaunchWithStateAction(d.o_2 launcher, w0.w0_2 uriState, int kind) {
        this.launcher = launcher;
        this.uriState = uriState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String current = (String) this.uriState.getValue();
        // Ringtone type 1 is RingtoneManager.TYPE_RINGTONE.
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER")
                .putExtra("android.intent.extra.ringtone.TYPE", 1)
                .putExtra("android.intent.extra.ringtone.TITLE", "Выберите мелодию звонка")
                .putExtra("android.intent.extra.ringtone.SHOW_SILENT", false)
                .putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        if (current != null && !current.isEmpty()) {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(current));
        }
        this.launcher.M(intent);
        return kotlin.Unit.INSTANCE;
    }
}
