package app.call.ui;

import android.content.SharedPreferences;

/**
 * The settings sheet's sound switches: kind 18 turns the alert sound on or off, kind 19 sets the
 * vibration strength (kept in 0.25..1, a non-finite value becomes 0.75) and plays it as a preview.
 * Each change is shown at once and saved.
 */
public final class PreferenceToggleAction implements aa.c_2 {
    public final SharedPreferences preferences;
    public final Object helper;
    public final w0.w0_2 state;
    public final int kind;

    public PreferenceToggleAction(SharedPreferences preferences, Object helper, w0.w0_2 state, int kind) {
        this.preferences = preferences;
        this.helper = helper;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object value) {
        if (this.kind == 18) {
            boolean enabled = (Boolean) value;
            this.state.setValue(enabled);
            this.preferences.edit().putBoolean("sound-enabled", enabled).apply();
        } else {
            float raw = ((Number) value).floatValue();
            float strength = Math.abs(raw) <= Float.MAX_VALUE ? Math.max(0.25f, Math.min(1.0f, raw)) : 0.75f;
            this.state.setValue(strength);
            this.preferences.edit().putFloat("vibration-strength", strength).apply();
            // The preview is throttled, so dragging the slider does not queue a pulse per step.
            ((app.chat3.VibrationHelper) this.helper).vibrate(strength, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
