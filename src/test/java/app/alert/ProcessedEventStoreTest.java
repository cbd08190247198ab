/*
 * Checks that ProcessedEventStore.markProcessed returns true only the first time an event id is
 * seen for an account. The seen ids persist in shared preferences across instances, and unreadable
 * stored data starts an empty record.
 */
package app.alert;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessedEventStoreTest {
    @Test
    public void marksEachAccountEventOnceAndRemembersItAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        ProcessedEventStore store = new ProcessedEventStore(context);
        assertTrue(store.markProcessed("acc", "e1"));
        assertFalse(store.markProcessed("acc", "e1"));
        // The same event id under another account is new, so the key is the pair of account and
        // event.
        assertTrue(store.markProcessed("other", "e1"));
        ProcessedEventStore reopened = new ProcessedEventStore(context);
        // A fresh instance on the same context still refuses e1, so the record lives in
        // preferences and not in memory.
        assertFalse(reopened.markProcessed("acc", "e1"));
        assertTrue(reopened.markProcessed("acc", "e2"));
        // Overwriting the stored list with invalid JSON makes the next store forget everything, so
        // e1 counts as new again.
        context.getSharedPreferences("klavsutshub-processed-events-v2", 0).edit().putString("processed-event-ids", "not json").commit();
        assertTrue(new ProcessedEventStore(context).markProcessed("acc", "e1"));
    }
}
