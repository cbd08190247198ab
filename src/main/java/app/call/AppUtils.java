/*
 * Holds one set of call ringtone settings as an immutable value. Equality, hash and text all use
 * the same five fields, so two settings with equal values compare equal and hash alike.
 */
package app.call;

import java.util.Objects;

/** The call ringtone settings: ringtone (null for the default), volume 0..1 and the call effects. */
public final class AppUtils {
    public final String ringtoneUri;
    public final float volume;
    public final boolean vibration;
    public final boolean callFeedback;
    public final boolean flash;

    public AppUtils(String ringtoneUri, float volume, boolean vibration, boolean callFeedback, boolean flash) {
        this.ringtoneUri = ringtoneUri;
        this.volume = volume;
        this.vibration = vibration;
        this.callFeedback = callFeedback;
        this.flash = flash;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppUtils)) return false;
        AppUtils settings = (AppUtils) other;
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, which matches the
        // Float hash that Objects.hash uses. A null ringtone equals only another null.
        return Objects.equals(ringtoneUri, settings.ringtoneUri) && Float.compare(volume, settings.volume) == 0
                && vibration == settings.vibration && callFeedback == settings.callFeedback && flash == settings.flash;
    }

    @Override public int hashCode() {
        return Objects.hash(ringtoneUri, volume, vibration, callFeedback, flash);
    }

    @Override public String toString() {
        return "RingtoneSettings(ringtoneUri=" + ringtoneUri + ", volume=" + volume + ", vibration=" + vibration
                + ", callFeedback=" + callFeedback + ", flash=" + flash + ")";
    }
}
