/*
 * Drives MainActivity through a MainActivityScreen to set the alert sound in two ways, and reads
 * the stored uri back from the UI shared preferences under alert-sound-uri. The first test answers
 * the ringtone picker with a media uri. It then answers the document picker with a uri served by
 * the registered Documents provider, whose three bytes must end up stored under an external audio
 * media uri. The second test recreates the activity between starting the picker and delivering its
 * result, so the result must still reach the new activity instance.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import backend.ServerCalls;
import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 29, the alert sound from MainActivity's settings sheet: the system picker's sound and an imported sound file
 * each become the alert sound, stored and named on its button.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertSoundPickTest {
    /** A document provider that hands out one OGG sound. */
    public static final class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Only the MIME type is answered here. Query, insert, delete and update return null or
         * zero, so the file's bytes come from the stream registered on the resolver shadow.
         */
        @Override public String getType(Uri uri) { return "audio/ogg"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pickedAndImportedSoundsBecomeTheAlertSound() throws Exception {
        devicekeys.AndroidKeyStore.install();
        // Mode 0 is Context.MODE_PRIVATE. This preference file is read back after each pick to see
        // the stored sound.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("klavsutshub_ui", 0);
        Uri bell = Uri.parse("content://documents/bell.ogg");
        // The authority "documents" is the host of the bell uri. The resolver shadow then hands
        // out the three bytes when that uri is opened.
        Robolectric.setupContentProvider(Documents.class, "documents");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(bell, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        try (ServerCalls backend = new ServerCalls()) {
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), backend.device("alice", false)).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-tab-Звук и эффекты");
                screen.press("settings-tab-Звук и эффекты", "Стандартный сигнал");
                assertTrue(screen.host.click("Стандартный сигнал"));
                // The click must have started an activity for result. The next started request is
                // that picker, and its action must be the ringtone picker's.
                Intent picker = shadowOf(screen.controller.get()).getNextStartedActivityForResult().intent;
                assertEquals("android.intent.action.RINGTONE_PICKER", picker.getAction());
                Uri picked = Uri.parse("content://media/internal/audio/media/9");
                // receiveResult matches the result to the request by its intent. The picked uri
                // comes back in the ringtone extra, as the system picker sends it.
                shadowOf(screen.controller.get()).receiveResult(picker, Activity.RESULT_OK,
                        new Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", picked));
                screen.await(() -> screen.host.dump().contains("Выбранный сигнал"));
                // A picked system sound is stored unchanged, exactly as the picker returned it.
                assertEquals(picked.toString(), preferences.getString("alert-sound-uri", null));

                assertTrue(screen.host.click("settings-sound-file"));
                Intent document = shadowOf(screen.controller.get()).getNextStartedActivityForResult().intent;
                // The document picker answers with the bell uri as the intent's data, not as an
                // extra.
                shadowOf(screen.controller.get()).receiveResult(document, Activity.RESULT_OK, new Intent().setData(bell));
                screen.await(() -> screen.host.dump().contains("bell.ogg"));
                // The imported file is not stored at its document uri: the stored value must name
                // external audio media. The assertion message shows whatever was stored instead.
                assertTrue(preferences.getString("alert-sound-uri", ""), preferences.getString("alert-sound-uri", "").startsWith("content://media/external/audio/"));
            }
        }
    }

    /** The activity recreated (a rotation) while the system picker is open still takes the picked sound. */
    @Test
    public void soundPickedWhileTheActivityIsRecreatedBecomesTheAlertSound() throws Exception {
        devicekeys.AndroidKeyStore.install();
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("klavsutshub_ui", 0);
        try (ServerCalls backend = new ServerCalls()) {
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), backend.device("alice", false)).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-tab-Звук и эффекты");
                screen.press("settings-tab-Звук и эффекты", "Стандартный сигнал");
                assertTrue(screen.host.click("Стандартный сигнал"));
                // Only the request code is kept. After the recreation, the result is delivered by
                // that code alone through callOnActivityResult, not matched by intent as in the
                // first test.
                int requestCode = shadowOf(screen.controller.get()).getNextStartedActivityForResult().requestCode;
                // From here on, controller.get() returns the recreated activity, which is not the
                // instance that started the picker.
                screen.controller.recreate();
                Uri picked = Uri.parse("content://media/internal/audio/media/9");
                shadowOf(screen.controller.get()).callOnActivityResult(requestCode, Activity.RESULT_OK,
                        new Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", picked));
                // The wait checks only the stored preference, not the view dump.
                screen.await(() -> picked.toString().equals(preferences.getString("alert-sound-uri", null)));
            }
        }
    }
}
