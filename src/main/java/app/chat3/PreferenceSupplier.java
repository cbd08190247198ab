/*
 * Reads one stored setting from SharedPreferences, chosen by kind, and wraps it in state with
 * Composables.mutableStateOf each time invoke runs. Kinds 0 to 2 are booleans with their own
 * defaults, kind 4 is a string that is null when unset, and kind 3 and every other kind are floats
 * that are checked and bounded.
 */
package app.chat3;

import android.content.SharedPreferences;

import functions.Function0;
import numbers.IntClamp;
import runtime.Composables;

public final class PreferenceSupplier implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final SharedPreferences preferences;

    /**
     * Nothing is read here; each invoke call reads the current stored value again.
     */
    public PreferenceSupplier(SharedPreferences preferences, int kind) {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 through 4 takes the vibration-strength branch.
        switch (kind) {
            case 0:
                return Composables.mutableStateOf(preferences.getBoolean("sound-enabled", true));
            case 1:
                return Composables.mutableStateOf(preferences.getBoolean("vibration-enabled", true));
            case 2:
                return Composables.mutableStateOf(preferences.getBoolean("torch-enabled", false));
            case 3:
                // Math.abs(f) <= Float.MAX_VALUE is false for NaN and both infinities, so NaN
                // becomes 0.85, while a stored 1.4 is passed to IntClamp.clamp with bounds 0 and
                // 1.
                float f = preferences.getFloat("alert-volume", 0.85f);
                // Non-finite stored values fall back to the default
                if (((double) Math.abs(f)) <= (double) Float.MAX_VALUE) {
                    f = IntClamp.clamp(f, 0.0f, 1.0f);
                } else {
                    f = 0.85f;
                }
                return Composables.mutableStateOf(f);
            case 4:
                return Composables.mutableStateOf(preferences.getString("alert-sound-uri", null));
            default:
                // The 0.25 to 1 bounds match the range of the vibration-strength slider in
                // SoundSettingsContent.
                float f2 = preferences.getFloat("vibration-strength", 0.75f);
                if (((double) Math.abs(f2)) <= (double) Float.MAX_VALUE) {
                    f2 = IntClamp.clamp(f2, 0.25f, 1.0f);
                } else {
                    f2 = 0.75f;
                }
                return Composables.mutableStateOf(f2);
        }
    }
}
