/*
 * Holds one SharedPreferences file, opened from the application context with mode 0, the private
 * mode.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;

public final class AudioPrefs {
    public final SharedPreferences prefs;

    public AudioPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("blooming-k-ptt-audio-v1", 0);
    }
}
