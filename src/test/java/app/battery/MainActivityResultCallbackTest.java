package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import app.chat2.AccountSession;
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 30, permission onboarding: after the launch screen MainActivity asks for notifications; when they are
 * denied it explains why and its button opens the app's Android settings. With location sharing on, a denied
 * activity recognition is explained too, and the dialog's "Продолжить" goes on to the location permission.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityResultCallbackTest {
    @Test
    public void deniedNotificationsLeadToTheAppSettings() throws Exception {
        try (ServerCalls backend = new ServerCalls(); ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true)) {
            MainActivity activity = screen.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(Boolean.FALSE, activity.onboardingVisible.getValue());

            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            assertNotNull(request);
            assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertNotNull(dialog);
            assertEquals("Уведомления выключены", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadow.getNextStartedActivity();
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
            assertEquals("package:" + activity.getPackageName(), opened.getDataString());
            assertFalse(activity.permissionRequestInFlight);
        }
    }

    @Test
    public void deniedActivityRecognitionContinuesToLocation() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            // Alice shares her location with Bob.
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            backend.call("PUT", "/v1/privacy/location/" + bob.accountId, alice.deviceToken, new org.json.JSONObject().put("allowed", true));
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            RuntimeEnvironment.getApplication().getSharedPreferences("klavsutshub-location-sharing-v1", 0).edit()
                    .putString("account-id", alice.accountId).putString("device-id", alice.deviceId).putBoolean("enabled", true).commit();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            MainActivity activity = screen.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            assertEquals("android.permission.ACTIVITY_RECOGNITION", request.requestedPermissions[0]);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Распознавание активности", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("android.permission.ACCESS_FINE_LOCATION", shadow.getLastRequestedPermission().requestedPermissions[0]);
            screen.close();
        }
    }
}
