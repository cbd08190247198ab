/*
 * Checks the full location upload path against the local backend. Alice lets Bob see her location
 * and is set up as a confirmed device with fine-location permission and GPS enabled. The sync run
 * is started, GPS fixes are fed in, and the server is polled as Bob until a location appears. The
 * test then checks that it is Alice's device with the posted coordinates and accuracy.
 */
package app.recovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.alert.ChecksumInfo;
import app.chat2.AccountSession;
import app.chat2.ClassificationStore;
import backend.ServerCalls;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16, upload my location: the location sync run posts the device's fix, and the contact it is shared with sees it. */
@RunWith(RobolectricTestRunner.class)
public class LocationSyncTest {
    @Test
    public void syncRunUploadsTheFixTheContactSees() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // Alice allows Bob to see her location; without this, Bob's sync would not list it.
            backend.call("PUT", "/v1/privacy/location/" + bob.accountId, alice.deviceToken, new JSONObject().put("allowed", true));
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            new ClassificationStore(app, 0).saveConfirmedDevice(alice, true);
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = app.getSystemService(LocationManager.class);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

            // Starts the sync run under test.
            ChecksumInfo.refresh(app, true);
            JSONArray seen = new JSONArray();
            // Each round feeds a fresh fix stamped with the current time, lets the main looper
            // run, and then asks the server as Bob. That gives at most 200 rounds of about 50 ms
            // each.
            for (int i = 0; i < 200 && seen.length() == 0; i++) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(52.52);
                fix.setLongitude(13.405);
                fix.setAccuracy(12f);
                fix.setTime(System.currentTimeMillis());
                shadowOf(manager).simulateLocation(fix);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                seen = backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("locations");
            }
            // Exactly one location must appear, even though many fixes were fed in.
            assertEquals(1, seen.length());
            JSONObject location = seen.getJSONObject(0);
            assertEquals(alice.deviceId, location.getString("device_id"));
            assertEquals(52.52, location.getDouble("latitude"), 1e-6);
            assertEquals(12.0, location.getDouble("accuracy_m"), 1e-6);
        }
    }
}
