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
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 30, permission onboarding: after the launch screen MainActivity asks for notifications; when they are
 * denied it explains why and its button opens the app's Android settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityResultCallbackTest {
    @Test
    public void deniedNotificationsLeadToTheAppSettings() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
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
}
