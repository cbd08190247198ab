/*
 * Checks BackgroundTask kind 7 when started from a live MainActivity under the in-process backend.
 * Before notifications are granted, it opens this app's notification settings. After
 * POST_NOTIFICATIONS is granted, the same call asks to exempt the package from battery
 * optimization instead. The first intent carries no NEW_TASK flag, since an activity starts it.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 30, background-work health: the card's fix (BackgroundTask 7, from MainActivity) opens the notification settings
 * while notifications are off, and once they are on, the request to exempt the app from battery optimization.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    @Test
    public void fixOpensTheSettingsThatStillBlockBackgroundWork() throws Exception {
        try (ServerCalls backend = new ServerCalls(); ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = screen.get();
            ShadowActivity shadow = shadowOf(activity);
            // Drains every activity that setup started, so the next read returns only the fix's
            // intent.
            while (shadow.getNextStartedActivity() != null) { }

            new BackgroundTask(activity, 7).invoke();
            Intent opened = shadow.getNextStartedActivity();
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.getAction());
            assertEquals(activity.getPackageName(), opened.getStringExtra("android.provider.extra.APP_PACKAGE"));
            assertEquals(0, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
            // Null here proves the call started only one activity.
            assertNull(shadow.getNextStartedActivity());

            // With the permission granted, notifications no longer block background work, so the
            // fix moves on to the battery request.
            shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            new BackgroundTask(activity, 7).invoke();
            opened = shadow.getNextStartedActivity();
            assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", opened.getAction());
            assertEquals("package:" + activity.getPackageName(), opened.getDataString());
            // Drains posted work before the activity and backend are closed.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
