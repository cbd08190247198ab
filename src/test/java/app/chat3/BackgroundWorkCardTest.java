package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.ServerCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 30, background-work health: the settings sheet's check shows what Android does not allow the app's background
 * jobs (notifications are off here), and the card's fix opens the notification settings first; once notifications
 * are allowed, a second check no longer names them.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkCardTest {
    @Test
    public void fixOpensTheSettingsThatTheCardNames() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), backend.device("alice", false)).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-background-work-check");
                String dump = screen.press("settings-background-work-check", "background-work-fix");
                assertTrue(dump, dump.contains("уведомления выключены"));
                shadowOf(screen.controller.get()).clearNextStartedActivities();
                assertTrue(screen.host.click("background-work-fix"));
                assertEquals("android.settings.APP_NOTIFICATION_SETTINGS",
                        shadowOf(screen.controller.get()).getNextStartedActivity().getAction());
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
                assertTrue(screen.host.click("settings-background-work-check"));
                shadowOf(android.os.Looper.getMainLooper()).idle();
                assertFalse(screen.host.dump(), screen.host.dump().contains("уведомления выключены"));
            }
        }
    }
}
