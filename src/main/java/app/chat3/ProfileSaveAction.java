package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Picks one of the bundled alert sounds from the settings sheet, as the sheet names it (see
 * RingtoneSelector): the sound is saved, shown with its label and played at the alert volume.
 */
public final class ProfileSaveAction implements aa.c_2 {
    public final RingtoneSelector selector;

    public ProfileSaveAction(Context context, SharedPreferences preferences, RingtonePlayer player, w0.w0_2 uriState, w0.w0_2 titleState, w0.w0_2 volumeState) {
        this.selector = new RingtoneSelector(context, preferences, player, (w0.MutableState) uriState, (w0.MutableState) titleState, (w0.MutableState) volumeState);
    }

    @Override
    public final Object f(Object sound) {
        return this.selector.invoke(sound);
    }
}
