/*
 * Writes a 40 by 30 PNG into the cache directory and picks it twice from the settings sheet
 * through ACTION_GET_CONTENT, first as profile photo and then as card background. After each save,
 * the test polls the appearance endpoint with alice's device token until the matching field is no
 * longer null. The pick helper keeps the order each pick needs: click, answer the content picker,
 * then press save.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.chat2.AccountSession;
import backend.ServerCalls;
import java.io.File;
import java.io.FileOutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 25, the account's appearance from MainActivity's settings sheet: a picked profile photo and a picked card
 * background are decoded, shown in their dialog and, once saved, stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppearancePickTest {
    @Test
    public void pickedPhotoAndCardBackgroundAreSaved() throws Exception {
        devicekeys.AndroidKeyStore.install();
        // Any valid bitmap serves here. The stream is closed before the picker's result hands out
        // the file uri.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-profile-photo-pick");
                pick(screen, "settings-profile-photo-pick", Uri.fromFile(picture), "profile-photo-save");
                // The await retries until the server's profile_photo is set. Only then is the card
                // background picked, as the buttons wait on an earlier save.
                screen.await(() -> !appearance(backend, alice).isNull("profile_photo"));
                pick(screen, "settings-card-background-pick", Uri.fromFile(picture), "card-background-save");
                screen.await(() -> !appearance(backend, alice).isNull("card_background"));
            }
        }
    }

    /** Presses the pick button, hands the content picker's result back and saves what the dialog shows. */
    private static void pick(MainActivityScreen screen, String button, Uri picked, String save) throws Exception {
        // The buttons wait while an earlier change is saved.
        screen.await(() -> screen.host.click(button));
        // The wait above ends once the click succeeds. That click must have started an activity
        // for result, whose intent is answered below.
        Intent picker = shadowOf(screen.controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen.controller.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // The same label is awaited after both saves, photo and card background alike.
        screen.press(save, "settings-profile-photo-pick");
    }

    private static JSONObject appearance(ServerCalls backend, AccountSession account) {
        try {
            return backend.call("GET", "/v1/accounts/appearance", account.deviceToken, null);
        } catch (Exception error) {
            // The checked exception is rethrown unchecked so that the helper can be called inside
            // await's lambda.
            throw new AssertionError(error);
        }
    }
}
