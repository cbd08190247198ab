/*
 * Checks two things kept by `RecoveryPreferences`: a persisted recovery target revision and a
 * stored list of location diagnostic events. Targets are written and read through fresh instances
 * to show the values persist and are shared. Events are recorded, and raw JSON is then written
 * into the preferences to check how bad entries are read.
 */
package app.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.motion.MotionEventSource;
import app.motion.MotionState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecoveryPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Job 3, notification recovery: the target revision only rises and is cleared once a sync reaches it. */
    @Test
    public void recoveryTargetNeverFallsAndClearsOnlyWhenReached() {
        // Instances built with 1 share one stored target; the instance with 0 at the end sees none
        // of it.
        RecoveryPreferences prefs = new RecoveryPreferences(context, 1);
        assertNull(prefs.readTarget());
        assertEquals(Long.valueOf(5L), prefs.updateTarget(5L));
        // Neither 3 nor -1 is above 5, so the stored target stays 5.
        assertEquals(Long.valueOf(5L), prefs.updateTarget(3L));
        assertEquals(Long.valueOf(5L), prefs.updateTarget(-1L));
        // A fresh instance reads the stored 5 and raises it to 9, so the value lives in
        // preferences, not in the object.
        assertEquals(Long.valueOf(9L), new RecoveryPreferences(context, 1).updateTarget(9L));
        // 8 is below the target of 9, so nothing is cleared; only reaching 9 clears it.
        prefs.clearTarget(8L);
        assertEquals(Long.valueOf(9L), prefs.readTarget());
        prefs.clearTarget(9L);
        assertNull(prefs.readTarget());
        assertNull(new RecoveryPreferences(context, 0).readTarget());
    }

    /** Job 16, location upload diagnostics: recorded events read back; unknown kinds are skipped. */
    @Test
    public void diagnosticEventsReadBackAndBadEntriesAreSkipped() {
        RecoveryPreferences prefs = new RecoveryPreferences(context, 0);
        long now = System.currentTimeMillis();
        LocationDiagnosticEvent sent = new LocationDiagnosticEvent(now, LocationEventKind.UPLOAD_SUCCESS, MotionState.values()[0], MotionEventSource.values()[0], true);
        RecoveryPreferences.recordEvent(prefs, sent);
        RecoveryPreferences.recordEvent(prefs, new LocationDiagnosticEvent(now + 1, LocationEventKind.UPLOAD_RETRY, null, null, null));
        // A new instance must read back both events, including one whose motion fields are all
        // null.
        List events = new RecoveryPreferences(context, 0).loadEvents();
        assertEquals(List.of(sent, new LocationDiagnosticEvent(now + 1, LocationEventKind.UPLOAD_RETRY, null, null, null)), events);
        // The first entry's kind is unknown, so it is dropped. The second has an unreadable state,
        // but it is kept with that field null.
        prefs.preferences.edit().putString("events", "[{\"at\":5,\"kind\":\"GONE\"},{\"at\":6,\"kind\":\"UPLOAD_DISABLED\",\"state\":\"X\"}]").commit();
        assertEquals(List.of(new LocationDiagnosticEvent(6, LocationEventKind.UPLOAD_DISABLED, null, null, null)), prefs.loadEvents());
        // Malformed JSON yields an empty list rather than an exception.
        prefs.preferences.edit().putString("events", "{").commit();
        assertEquals(List.of(), prefs.loadEvents());
    }
}
