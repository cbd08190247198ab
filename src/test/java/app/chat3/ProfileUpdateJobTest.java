/*
 * Runs PttViewModel's profile and appearance saves against the test server and reads back what it
 * stored. The profile tests load the controller's state and hand typed text to SendTextAction one
 * field at a time. They then fire the save reference, poll the state until the save settles and
 * compare with GET /v1/accounts/profile. One of them first lets a second device of the same
 * account change the profile, so the save is refused. The appearance test sets an avatar colour,
 * uploads a picked photo and removes it, polling errorState until saving ends.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import app.account.TaskDispatcher;
import app.chat2.AccountSession;
import app.chat2.ChatRepository;
import backend.ServerCalls;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 25, edit my profile: the public-profile screen's fields (SendTextAction) and its save button (TaskRunner
 * kind 1, ProfileSaveTask, ProfileUpdateJob) put the typed name and @username on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileUpdateJobTest {
    /**
     * Polls the controller's state up to 200 times, about four seconds, idling the main looper
     * each time so posted updates land. It returns the last state even if done never held, so the
     * caller's assertions report the failure.
     */
    private static ProfileState await(PeerProfileController profile, Predicate<ProfileState> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ProfileState state = (ProfileState) profile.state.getValue();
            if (done.test(state)) return state;
            Thread.sleep(20);
        }
        return (ProfileState) profile.state.getValue();
    }

    @Test
    public void typedProfileIsSavedOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            PttViewModel viewModel = new PttViewModel(app, new ChatRepository(app, alice, new TaskDispatcher(0, null, null)));
            PeerProfileController profile = viewModel.transport;
            profile.refresh(true);
            // Waiting for a loaded, idle profile makes the edits below start from the server's
            // current revision.
            await(profile, s -> s.profile != null && !s.loading);

            // What the screen shows is the controller's state; each field hands its new text on.
            w0.MutableState shown = (w0.MutableState) w0.p_2.z(profile.state.getValue());
            // Field 2 takes the display name; the assertion below expects the surrounding spaces
            // to be trimmed away.
            new SendTextAction(profile, shown, 2).invoke(" Alice Liddell ");
            // The shown state is refreshed from the controller so the next field's action edits a
            // draft that already holds the new name.
            shown.setValue(profile.state.getValue());
            // Field 0 takes the username; the leading @ and the capitals come out, so the server
            // stores alice_l.
            new SendTextAction(profile, shown, 0).invoke("@Alice_L");
            new TaskRunner(0, profile, PeerProfileController.class, "save", "save()V", 0, 0, 1).a();
            // Revision 1 marks the first accepted save after the account's initial profile.
            ProfileState saved = await(profile, s -> s.profile != null && s.profile.revision == 1 && !s.loading);

            assertEquals("Alice Liddell", saved.profile.displayName);
            JSONObject stored = backend.call("GET", "/v1/accounts/profile", alice.deviceToken, null);
            assertEquals("Alice Liddell", stored.getString("display_name"));
            assertEquals("alice_l", stored.getString("username"));
            assertEquals(1, stored.getInt("revision"));
        }
    }

    @Test
    public void saveOverAnotherDevicesChangeKeepsTheFormAndTheServersProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            // Two device sessions of the same account, so the tablet's write bumps the revision
            // the phone has loaded.
            AccountSession phone = backend.device("alice", false), tablet = backend.device("alice", true);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), phone).a();
            PttViewModel viewModel = new PttViewModel(app, new ChatRepository(app, phone, new TaskDispatcher(0, null, null)));
            PeerProfileController profile = viewModel.transport;
            profile.refresh(true);
            await(profile, s -> s.profile != null && !s.loading);
            // The tablet saves first with expected_revision 0, moving the server to revision 1
            // while the phone's controller still holds revision 0.
            backend.call("PUT", "/v1/accounts/profile", tablet.deviceToken, new JSONObject().put("username", "alice_t")
                    .put("display_name", "Alice T").put("about", "").put("expected_revision", 0));

            w0.MutableState shown = (w0.MutableState) w0.p_2.z(profile.state.getValue());
            new SendTextAction(profile, shown, 2).invoke("Alice P");
            shown.setValue(profile.state.getValue());
            new SendTextAction(profile, shown, 0).invoke("alice_p");
            TaskRunner save = new TaskRunner(0, profile, PeerProfileController.class, "save", "save()V", 0, 0, 1);
            save.a();
            // The stale save comes back as an error rather than overwriting, and the typed draft
            // survives it.
            ProfileState refused = await(profile, s -> s.error != null && !s.loading);
            assertTrue(refused.error, refused.error.startsWith("Профиль изменён на другом устройстве"));
            assertEquals("Alice P", refused.draft.displayName);
            // A second press is not sent again over the newer profile.
            save.a();
            // Loading is already false right after the press, and the stored profile below is
            // still the tablet's at revision 1.
            assertFalse(((ProfileState) profile.state.getValue()).loading);
            JSONObject stored = backend.call("GET", "/v1/accounts/profile", phone.deviceToken, null);
            assertEquals("Alice T", stored.getString("display_name"));
            assertEquals(1, stored.getInt("revision"));
        }
    }

    /**
     * Polls errorState while it reports saving, up to 200 tries of looper idle plus 20 ms; if
     * saving is already false it returns at once.
     */
    private static AvatarAppearanceUiState awaitSaved(PttViewModel viewModel) throws Exception {
        AvatarAppearanceUiState state = (AvatarAppearanceUiState) viewModel.errorState.getValue();
        for (int i = 0; i < 200 && state.saving; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            state = (AvatarAppearanceUiState) viewModel.errorState.getValue();
        }
        return state;
    }

    @Test
    public void chosenAvatarColorAndPickedPhotoAreSavedOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            PttViewModel viewModel = new PttViewModel(app, new ChatRepository(app, alice, new TaskDispatcher(0, null, null)));
            // The settings sheet's colour button (ModalSheetContent's setAccountAvatarColor reference).
            new SingleArgReference(1, viewModel, ApiRepository.class, "setAccountAvatarColor", "setAccountAvatarColor(Ljava/lang/String;)V", 0, 0, 7)
                    .f("teal");
            // A null errorMessage once saving ends means the colour was accepted.
            assertEquals(null, awaitSaved(viewModel).errorMessage);
            // The picked photo's confirm dialog (CallScreenContent's BitmapPayloadHandler) uploads it.
            Bitmap preview = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            w0.MutableState shownPreview = (w0.MutableState) w0.p_2.z(preview);
            // The server stores the sha256 of these bytes, which is checked below against
            // ChatRepository.sha256Hex of the same array.
            byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4};
            new BitmapPayloadHandler(preview, viewModel, shownPreview, 1).invoke(new ChatImagePayload("image/png", png));
            // The handler clears the preview state it was given once it takes the photo.
            assertEquals(null, shownPreview.getValue());
            assertEquals(null, awaitSaved(viewModel).errorMessage);

            JSONObject stored = backend.call("GET", "/v1/accounts/appearance", alice.deviceToken, null);
            assertEquals("teal", stored.getString("avatar_color_id"));
            // Matching hashes show the photo bytes reached the server unchanged.
            assertEquals(ChatRepository.sha256Hex(png), stored.getJSONObject("profile_photo").getString("sha256"));

            // The sheet's remove-photo button (NoArgReference 27) takes it off and the sheet stops saving.
            new app.call.NoArgReference(0, viewModel, ApiRepository.class, "removeAccountProfilePhoto", "removeAccountProfilePhoto()V", 0, 0, 27).a();
            AvatarAppearanceUiState removed = awaitSaved(viewModel);
            assertFalse(removed.saving);
            assertEquals(null, removed.errorMessage);
            // After the removal, the stored appearance holds a null profile_photo.
            assertTrue(backend.call("GET", "/v1/accounts/appearance", alice.deviceToken, null).isNull("profile_photo"));
        }
    }
}
