/*
 * Runs MainActivity under Robolectric through its permission onboarding, with a local ServerCalls
 * backend. Each test idles past the launch screen, and answer() plays the system's reply to the
 * latest permission request. Assertions then follow which dialog, permission request or settings
 * screen comes next. Location sharing is switched on by shareLocation before the activity starts,
 * and lowerCallChannel sets up the closing incoming-calls check.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
 * "Не сейчас" goes on by the same rule as granted notifications, and a return from a settings page that the
 * flow opened lets it go on, each step asked once.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityResultCallbackTest {
    @Test
    public void deniedNotificationsLeadToTheAppSettings() throws Exception {
        // windowFocusChanged(true) is part of setup here, together with the five-second idle that
        // gets past the launch screen.
        try (ServerCalls backend = new ServerCalls(); ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true)) {
            MainActivity activity = screen.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // The onboarding state is checked as hidden after the launch screen and before any
            // permission request is answered.
            assertEquals(Boolean.FALSE, activity.onboardingVisible.getValue());

            ShadowActivity shadow = shadowOf(activity);
            assertEquals("android.permission.POST_NOTIFICATIONS", answer(activity, false));

            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertNotNull(dialog);
            assertEquals("Уведомления выключены", shadowOf(dialog).getTitle().toString());
            // The positive button opens the app-details settings page for this package.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadow.getNextStartedActivity();
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
            assertEquals("package:" + activity.getPackageName(), opened.getDataString());
            // No permission request is pending once the flow has handed off to settings.
            assertFalse(activity.permissionRequestInFlight);
        }
    }

    @Test
    public void deniedActivityRecognitionContinuesToLocation() throws Exception {
        // Installed in each test that calls shareLocation, before any session is created.
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            shareLocation(backend);
            // Granting notifications beforehand makes activity recognition the first request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            MainActivity activity = screen.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            ShadowActivity shadow = shadowOf(activity);
            assertEquals("android.permission.ACTIVITY_RECOGNITION", answer(activity, false));

            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Распознавание активности", shadowOf(dialog).getTitle().toString());
            // The negative button moves the flow on to the location request instead of stopping
            // it.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // requestedPermissions[0] is the first permission of the request that followed the
            // dialog.
            assertEquals("android.permission.ACCESS_FINE_LOCATION", shadow.getLastRequestedPermission().requestedPermissions[0]);
            screen.close();
        }
    }

    @Test
    public void notNowAndTheBatteryScreenLetTheFlowGoOnToTheCallCheck() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            shareLocation(backend);
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            MainActivity activity = screen.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals("android.permission.POST_NOTIFICATIONS", answer(activity, false));
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Уведомления выключены", shadowOf(dialog).getTitle().toString());
            // The negative button ("Не сейчас") goes on the same way a granted notification
            // permission would.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Done before the later steps, so the incoming-calls check that follows the battery
            // screen has something to offer.
            lowerCallChannel(activity);
            assertEquals("android.permission.ACTIVITY_RECOGNITION", answer(activity, true));
            // Only the approximate location: the return from the battery screen goes past the precise one.
            assertEquals("android.permission.ACCESS_FINE_LOCATION", answer(activity, true, "android.permission.ACCESS_FINE_LOCATION"));
            assertEquals("android.permission.ACCESS_BACKGROUND_LOCATION", answer(activity, true));
            ShadowActivity shadow = shadowOf(activity);
            // After background location, the flow opens the battery optimization request screen.
            assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadow.getNextStartedActivity().getAction());
            // No new dialog appears while the battery screen is open; the latest is still the
            // notifications one.
            assertEquals(dialog, ShadowAlertDialog.getLatestDialog());

            // Back from the battery screen.
            screen.pause().resume();
            // Only the resume that returns from the battery screen moves the flow on, here to the
            // incoming-calls dialog.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog calls = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Входящие звонки", shadowOf(calls).getTitle().toString());
            calls.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Cleared so that any activity started by the next resume would show up below.
            shadow.clearNextStartedActivities();
            screen.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // A second resume neither reshows a step nor opens anything, because each step is
            // asked once.
            assertEquals(calls, ShadowAlertDialog.getLatestDialog());
            assertNull(shadow.getNextStartedActivity());
            screen.close();
        }
    }

    @Test
    public void withoutLocationSharingNotNowGoesToTheCallCheck() throws Exception {
        // No shareLocation here, so after notifications the flow skips the location steps.
        try (ServerCalls backend = new ServerCalls(); ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true)) {
            MainActivity activity = screen.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals("android.permission.POST_NOTIFICATIONS", answer(activity, false));
            lowerCallChannel(activity);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Уведомления выключены", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // No permission request follows "Не сейчас"; the next dialog is the incoming-calls
            // check.
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            assertEquals("Входящие звонки", shadowOf(ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        }
    }

    /** The call channel is lowered, so the incoming-calls check has something to offer. */
    private static void lowerCallChannel(MainActivity activity) {
        // The channel is deleted first so it comes back at IMPORTANCE_LOW, not at the importance
        // it had before.
        android.app.NotificationManager manager = activity.getSystemService(android.app.NotificationManager.class);
        manager.deleteNotificationChannel("klavsutshub-audio-calls-v3");
        manager.createNotificationChannel(new android.app.NotificationChannel("klavsutshub-audio-calls-v3", "Звонки",
                android.app.NotificationManager.IMPORTANCE_LOW));
    }

    /** Alice, signed in on this device, shares her location with Bob. */
    private static void shareLocation(ServerCalls backend) throws Exception {
        // Creates two devices on the backend and links them before the location permission is set.
        AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
        backend.link(alice, bob);
        // Allows the peer to see the sender's location on the backend.
        backend.call("PUT", "/v1/privacy/location/" + bob.accountId, alice.deviceToken, new org.json.JSONObject().put("allowed", true));
        // Runs SyncWorker kind 10 once with the app's session store and the sender's session,
        // after the allowance is set.
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
        // Marks sharing enabled for this account and device in the preferences the activity reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("klavsutshub-location-sharing-v1", 0).edit()
                .putString("account-id", alice.accountId).putString("device-id", alice.deviceId).putBoolean("enabled", true).commit();
    }

    /**
     * Answers the activity's last permission request as the system does, granting or denying all but the
     * permissions named in {@code denied}, which are denied; returns its first permission.
     */
    private static String answer(MainActivity activity, boolean grant, String... denied) {
        // Robolectric records requestPermissions as an activity-for-result intent whose extra
        // lists the asked permissions.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] permissions = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // For example, with [FINE, COARSE] and FINE denied, results are [DENIED, 0] and only
            // COARSE is granted.
            if (grant && !java.util.Arrays.asList(denied).contains(permissions[i])) {
                // Granting on the shadow app makes later checkSelfPermission calls see it, and
                // results keeps 0, PERMISSION_GRANTED.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions[i]);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Idling runs whatever the result handler posted, so the next request or dialog exists
        // when the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return permissions[0];
    }
}
