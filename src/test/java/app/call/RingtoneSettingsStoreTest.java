/*
 * Loads ringtone settings from empty preferences, then from hand-written values. A blank URI is
 * treated as unset, an out-of-range volume is clamped and a NaN volume is replaced.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RingtoneSettingsStoreTest {
    @Test
    public void defaultsBlankUriAndClampsOrReplacesBadVolumes() {
        RingtoneSettingsStore store = new RingtoneSettingsStore(RuntimeEnvironment.getApplication());
        // With nothing stored: no URI, volume 0.8, and vibration, call feedback and flash all on.
        AppUtils defaults = store.loadSettings();
        assertNull(defaults.ringtoneUri);
        assertEquals(0.8f, defaults.volume, 0f);
        assertTrue(defaults.vibration && defaults.callFeedback && defaults.flash);
        SharedPreferences prefs = store.preferences;
        // commit() writes at once, so the next loadSettings sees a blank URI (read as null) and
        // 1.7, which is clamped to 1.0.
        prefs.edit().putString("ringtone-uri", " ").putFloat("ringtone-volume", 1.7f).putBoolean("call-flash", false).commit();
        AppUtils clamped = store.loadSettings();
        assertNull(clamped.ringtoneUri);
        assertEquals(1.0f, clamped.volume, 0f);
        assertFalse(clamped.flash);
        // NaN cannot be clamped, so it is replaced by 0.85, not by the 0.8 default.
        prefs.edit().putString("ringtone-uri", "content://r/1").putFloat("ringtone-volume", Float.NaN).commit();
        assertEquals("content://r/1", store.loadSettings().ringtoneUri);
        assertEquals(0.85f, store.loadSettings().volume, 0f);
        // A negative volume is clamped to 0.
        prefs.edit().putFloat("ringtone-volume", -0.5f).commit();
        assertEquals(0f, store.loadSettings().volume, 0f);
    }
}
