/*
 * Changes several settings through MainActivity's settings sheet in one MainActivityScreen, closes
 * it, and checks in a second screen that each change is shown again. The ringtone arrives as a
 * delivered picker result. The overlay card needs the permission granted through ShadowSettings,
 * followed by a pause and resume of the activity. pickRingtone opens the picker and returns the
 * intent that was started for a result.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import backend.ServerCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 29, from MainActivity's settings sheet: two message notification switches, the call ringtone (the system picker's
 * result), the overlay card (after its permission is granted) and the alert sound are changed, and a new activity shows
 * them so.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSheetRestartTest {
    /**
     * This URI is returned as the picker's choice in the first screen and is expected back as the
     * picker's existing URI in the second.
     */
    private static final Uri RINGTONE = Uri.parse("content://media/internal/audio/media/7");

    @Test
    public void changedSettingsShowAfterARestart() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), backend.device("alice", false)).a();
            // Closing this screen before the next one opens makes the second a fresh activity,
            // which must read the saved values.
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-call-ringtone-picker");
                Intent picker = pickRingtone(screen);
                // Delivers the pick as the system picker would: RESULT_OK with the chosen URI
                // under the picked-URI extra.
                shadowOf(screen.controller.get()).receiveResult(picker, Activity.RESULT_OK,
                        new Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", RINGTONE));

                screen.press("settings-tab-Сообщения", "Быстрый ответ: вкл.");
                screen.press("Быстрый ответ: вкл.", "Быстрый ответ: выкл.");
                screen.press("Показывать текст сообщения: вкл.", "Показывать текст сообщения: выкл.");
                // Without the permission the overlay switch opens its settings page; back from it with the permission, the card is on.
                assertTrue(screen.host.click("Карточка поверх приложений: выкл."));
                Intent overlayPage = shadowOf(screen.controller.get()).getNextStartedActivityForResult().intent;
                assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlayPage.getAction());
                // The permission is granted before the result arrives, and the result code is
                // RESULT_CANCELED. The card is expected on anyway, from the permission itself.
                ShadowSettings.setCanDrawOverlays(true);
                shadowOf(screen.controller.get()).receiveResult(overlayPage, Activity.RESULT_CANCELED, null);
                // The activity is paused and resumed before the wait, as it would be when coming
                // back from the settings page.
                screen.controller.pause().resume();
                screen.await(() -> screen.host.dump().contains("Карточка поверх приложений: вкл."));
                screen.press("settings-tab-Звук и эффекты", "settings-bundled-sound-antares");
                screen.press("settings-bundled-sound-antares", "Google / Android · Antares");
            }
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-call-ringtone-picker");
                // The second picker is opened with the URI stored from the first screen's result.
                assertEquals(RINGTONE, pickRingtone(screen).getParcelableExtra("android.intent.extra.ringtone.EXISTING_URI"));
                String dump = screen.press("settings-tab-Сообщения", "Быстрый ответ: выкл.");
                assertTrue(dump, dump.contains("Показывать текст сообщения: выкл."));
                // The banner switch was never touched, so it keeps its on state across the
                // restart.
                assertTrue(dump, dump.contains("Выпадающий баннер Android: вкл."));
                assertTrue(dump, dump.contains("Карточка поверх приложений: вкл."));
                // The alert sound's button names the stored sound.
                dump = screen.press("settings-tab-Звук и эффекты", "settings-bundled-sound-antares");
                assertTrue(dump, dump.contains("Google / Android · Antares"));
            }
        }
    }

    /** Presses the ringtone picker; the picker's intent, started for a result. */
    private static Intent pickRingtone(MainActivityScreen screen) {
        assertTrue(screen.host.click("settings-call-ringtone-picker"));
        // Robolectric removes the intent it returns from its queue, so each call sees only the
        // next start.
        Intent picker = shadowOf(screen.controller.get()).getNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.RINGTONE_PICKER", picker.getAction());
        return picker;
    }
}
