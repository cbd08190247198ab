/*
 * Feeds step-counter events into the motion classifier and watches the state it writes to shared
 * preferences. A sync worker is run with a locally built session, the activity-recognition
 * permission is granted, and a step-counter sensor is registered with the shadow sensor manager.
 * Cumulative totals of 100, 101 and 102 follow, with the state checked between them. The
 * classifier singleton is stopped at the end.
 */
package app.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import app.chat2.AccountSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Job 21, motion sensors: the step counter reports sustained motion once the total grows by two steps, not before. */
@RunWith(RobolectricTestRunner.class)
public class MotionSensorManagerTest {
    @Test
    public void stepCounterReportsMotionAfterTwoSteps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        // The session here is built locally, so no backend is involved.
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), new AccountSession("acc-1", "alice", "dev-1", "token-1", "", "", 2, null, null)).a();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        // The classifier records its state and evidence source in this preferences file.
        SharedPreferences motion = app.getSharedPreferences("blooming-k-motion-telemetry-v2", 0);
        try {
            MotionManager.INSTANCE.startClassifier(app, true);
            // 100 sets the starting total. At 101, one step has been taken, and no state may be
            // written yet.
            steps(sensors, counter, 100f);
            steps(sensors, counter, 101f);
            assertNull(motion.getString("state", null));
            // 102 is two steps above the start. The loop then polls up to 200 times, idling the
            // looper and sleeping 25 ms, until the state becomes ACTIVE.
            steps(sensors, counter, 102f);
            for (int i = 0; i < 200 && !"ACTIVE".equals(motion.getString("state", null)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals("ACTIVE", motion.getString("state", null));
            assertEquals("SUSTAINED_STEP_MOTION", motion.getString("last-evidence-source", null));
        } finally {
            // Stopping the singleton in `finally` keeps its listener from carrying into later
            // tests.
            MotionManager.INSTANCE.stop(app);
        }
    }

    /**
     * Sends one event carrying the cumulative total and a current nanosecond timestamp. It then
     * idles the main looper ten times, 20 ms apart, so work handed to other threads can post back
     * before the next step.
     */
    private static void steps(SensorManager sensors, Sensor counter, float total) throws InterruptedException {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {total})
                .setTimestamp(System.nanoTime()).build());
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
