/*
 * Reads ringtone and call feedback settings from a private SharedPreferences file and returns them
 * as one AppUtils value. Missing keys take defaults, so a fresh install yields no URI, a volume of
 * 0.8 after cb.l_2.j, and all three flags true.
 */
package app.call;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneSettingsStore {
    public final SharedPreferences preferences;
    
    public RingtoneSettingsStore(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Takes the preferences through the application context rather than the given Context;
        // mode 0 is MODE_PRIVATE.
        this.preferences = context.getApplicationContext().getSharedPreferences("blooming-k-audio-call-ringtone-v1", 0);
    }
    
    public final AppUtils loadSettings() {
        final SharedPreferences preferences = this.preferences;
        final String storedUri = preferences.getString("ringtone-uri", (String)null);
        String ringtoneUri;
        // A missing URI, or one for which ja.h_2.k0 returns true, is passed on as null.
        if (storedUri != null && !ja.h_2.k0(storedUri)) {
            ringtoneUri = storedUri;
        }
        else {
            ringtoneUri = null;
        }
        final float rawVolume = preferences.getFloat("ringtone-volume", 0.8f);
        float volume;
        // Finite values are clamped to [0, 1]; infinities and NaN fall back to a default.
        if (Math.abs(rawVolume) <= Float.MAX_VALUE) {
            volume = cb.l_2.j(rawVolume, 0.0f, 1.0f);
        }
        else {
            // This differs from the 0.8 used when the key is absent: a stored NaN gives 0.85.
            volume = 0.85f;
        }
        // The arguments are the URI, the volume, then the vibration, feedback and flash flags,
        // each defaulting to true when unset.
        return new AppUtils(ringtoneUri, volume, preferences.getBoolean("ring-vibration", true), preferences.getBoolean("call-feedback", true), preferences.getBoolean("call-flash", true));
    }
}
