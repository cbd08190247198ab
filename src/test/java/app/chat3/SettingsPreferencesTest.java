package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.call.AppUtils;
import app.call.RingtoneSettingsStore;
import composestub.SnapshotState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29, sound and ringtone settings: what a switch writes is what the store and a new screen read. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPreferencesTest {
    @Test
    public void ringtoneSwitchesWriteTheirOwnKeyAndTheScreenShowsTheStoredSettings() {
        RingtoneSettingsStore store = new RingtoneSettingsStore(RuntimeEnvironment.getApplication());
        SnapshotState<Object> shown = new SnapshotState<>(null);
        new PrefToggleSetter(store, shown, 2).invoke(false);
        new PrefToggleSetter(store, shown, 1).invoke(false);
        AppUtils settings = (AppUtils) shown.getValue();
        assertFalse(settings.flash);
        assertFalse(settings.callFeedback);
        assertTrue(settings.vibration);
        assertFalse(new RingtoneSettingsStore(RuntimeEnvironment.getApplication()).loadSettings().flash);
    }

    @Test
    public void alertVolumeAndVibrationStrengthAreReadWithinTheirRanges() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("alerts-test", 0);
        prefs.edit().putFloat("alert-volume", 3f).putFloat("vibration-strength", 0.1f).putBoolean("torch-enabled", true).commit();
        assertEquals(1f, (Float) value(prefs, 3), 0f);
        assertEquals(0.25f, (Float) value(prefs, 5), 0f);
        assertEquals(true, value(prefs, 2));
        assertEquals(true, value(prefs, 0));
        prefs.edit().putFloat("alert-volume", Float.NaN).putFloat("vibration-strength", Float.POSITIVE_INFINITY).commit();
        assertEquals(0.85f, (Float) value(prefs, 3), 0f);
        assertEquals(0.75f, (Float) value(prefs, 5), 0f);
    }

    private static Object value(SharedPreferences prefs, int kind) {
        return ((SnapshotState<?>) new PreferenceSupplier(prefs, kind).invoke()).getValue();
    }
}
