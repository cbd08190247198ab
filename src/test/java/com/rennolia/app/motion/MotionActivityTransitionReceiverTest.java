/*
 * Drives the motion classifier end to end: a session is stored, the activity-recognition
 * permission is granted or denied, MotionManager.INSTANCE is started, and a transition event is
 * fed through ActivityRecognitionClient.deliver. Results are read back from shared preferences:
 * "blooming-k-motion-telemetry-v2" for the motion state and "blooming-k-motion-classification-v1"
 * for availability. Each test stops the manager in finally so the shared singleton does not stay
 * running after a failure.
 */
package com.rennolia.app.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import app.chat2.AccountSession;
import app.motion.MotionManager;
import app.recognition.ActivityRecognitionClient;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import w7.ActivityTransitionEvent;
import w7.ActivityTransitionResult;

/** Job 21, motion: a walking transition the device reports reaches the receiver, and the worker stores the state as active. */
@RunWith(RobolectricTestRunner.class)
public class MotionActivityTransitionReceiverTest {
    @Test
    public void enteringWalkingMakesTheStoredMotionStateActive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), new AccountSession("acc-1", "alice", "dev-1", "token-1", "", "", 2, null, null)).a();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Mode 0 is Context.MODE_PRIVATE; the file is opened here only to read what the classifier
        // writes.
        SharedPreferences motion = app.getSharedPreferences("blooming-k-motion-telemetry-v2", 0);
        try {
            // As MainActivity does once activity recognition is granted.
            MotionManager.INSTANCE.startClassifier(app, true);
            // Walking (7) entered (0).
            ActivityRecognitionClient.deliver(new ActivityTransitionResult(List.of(new ActivityTransitionEvent(7, 0, 1L))));
            // Waits for a state written from other threads. It runs up to 250 rounds of idling the
            // main looper and sleeping 20 ms, about 5 s of real time, and stops once "state" reads
            // ACTIVE.
            for (int i = 0; i < 250 && !"ACTIVE".equals(motion.getString("state", null)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("ACTIVE", motion.getString("state", null));
            // The evidence source shows the state came from the delivered transition and not from
            // another input.
            assertEquals("ACTIVITY_TRANSITION", motion.getString("last-evidence-source", null));
        } finally {
            MotionManager.INSTANCE.stop(app);
        }
    }

    /** Without the activity-recognition permission nothing is registered: classification is recorded as unavailable and transitions change nothing. */
    @Test
    public void withoutPermissionClassificationIsUnavailable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), new AccountSession("acc-1", "alice", "dev-1", "token-1", "", "", 2, null, null)).a();
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SharedPreferences motion = app.getSharedPreferences("blooming-k-motion-telemetry-v2", 0);
        SharedPreferences classification = app.getSharedPreferences("blooming-k-motion-classification-v1", 0);
        try {
            MotionManager.INSTANCE.startClassifier(app, true);
            // Read right after startClassifier returns, with no waiting, so the unavailable result
            // is recorded during the call itself.
            assertTrue(classification.getBoolean("confirmed", false));
            assertFalse(classification.getBoolean("available", true));
            ActivityRecognitionClient.deliver(new ActivityTransitionResult(List.of(new ActivityTransitionEvent(7, 0, 1L))));
            // A fixed 20 rounds of about 20 ms each, roughly 400 ms, gives a handled transition
            // time to write a state before the check.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The null default shows that no state key was ever written.
            assertNull(motion.getString("state", null));
        } finally {
            MotionManager.INSTANCE.stop(app);
        }
    }
}
