/*
 * The switch's new value is put into the shown state first, then written under "vibration-enabled"
 * with apply, which saves without waiting. Only when the switch is turned on is the current
 * strength read and played.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import app.chat3.VibrationHelper;

/**
 * The settings sheet's vibration switch: the choice is shown at once and saved; turning it on
 * plays one vibration at the chosen strength.
 */
public final class VibrationPreferenceAction implements aa.c_2 {
    public final SharedPreferences preferences;
    public final Context context;
    public final VibrationHelper vibration;
    public final w0.w0_2 enabledState;
    public final w0.w0_2 strengthState;

    public VibrationPreferenceAction(SharedPreferences preferences, Context context, VibrationHelper vibration, w0.w0_2 enabledState, w0.w0_2 strengthState) {
        this.preferences = preferences;
        this.context = context;
        this.vibration = vibration;
        this.enabledState = enabledState;
        this.strengthState = strengthState;
    }

    @Override
    public final Object f(Object value) {
        // The value must be a Boolean; a null here fails the unboxing.
        boolean enabled = (Boolean) value;
        this.enabledState.setValue(enabled);
        this.preferences.edit().putBoolean("vibration-enabled", enabled).apply();
        if (enabled) {
            // The strength state is read at the moment of the switch and converted from any Number
            // to a float.
            this.vibration.vibrate(((Number) this.strengthState.getValue()).floatValue(), true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
