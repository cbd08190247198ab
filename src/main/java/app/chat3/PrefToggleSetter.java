/*
 * Sets one boolean ring preference, picked by branch (0 for "ring-vibration", 1 for
 * "call-feedback", any other value for "call-flash"), then reloads the store's settings into the
 * state.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

import app.call.RingtoneSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrefToggleSetter implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int branch;
    public final RingtoneSettingsStore prefs;
    public final MutableState state;

    /**
     * Branch 0 and 1 select their keys; any other value falls to "call-flash".
     */
    public PrefToggleSetter(RingtoneSettingsStore ringtoneSettingsStore, MutableState settingsState, int branch) {
        this.branch = branch;
        this.prefs = ringtoneSettingsStore;
        this.state = settingsState;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        // The argument must be a non-null Boolean; null fails on unboxing, and any other type
        // fails on the cast.
        boolean enabled = (Boolean) obj;
        switch (branch) {
            case 0:
                {
                    RingtoneSettingsStore store = this.prefs;
                    // apply updates the preferences in memory before returning, so the write comes
                    // before loadSettings in order.
                    store.preferences.edit().putBoolean("ring-vibration", enabled).apply();
                    this.state.setValue(store.loadSettings());
                    break;
                }
            case 1:
                {
                    RingtoneSettingsStore store = this.prefs;
                    store.preferences.edit().putBoolean("call-feedback", enabled).apply();
                    this.state.setValue(store.loadSettings());
                    break;
                }
            default:
                {
                    RingtoneSettingsStore store = this.prefs;
                    store.preferences.edit().putBoolean("call-flash", enabled).apply();
                    this.state.setValue(store.loadSettings());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
