/*
 * Runs a photo send end to end against a local ServerCalls backend. Two fresh accounts are
 * registered and linked, and a ChatRepository and PttViewModel are built for the sender. sendImage
 * is called once the recipient's peer key is present. The test polls the repository snapshot for a
 * confirmed media message and reads it back as the recipient. It then fetches the sealed media
 * body and opens it with a ChatCipher derived from the recipient's private key and the sender's
 * public key.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.TaskContinuation;
import app.account.TaskDispatcher;
import app.api.ApiClient;
import app.chat3.PttViewModel;
import backend.ServerCalls;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6, attachments: a photo sent from the conversation is uploaded sealed for the contact, who downloads and opens it. */
@RunWith(RobolectricTestRunner.class)
public class MediaUploadTaskTest {
    /**
     * Casts the result to CreatedAccount and returns its session; any other result type throws
     * ClassCastException and fails the test.
     */
    static AccountSession register(String nickname) throws Exception {
        return ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, nickname, null, 7).r(kotlin.Unit.INSTANCE)).session;
    }

    /**
     * Tries up to 200 times, idling the main looper and then sleeping 25 ms, about 5 seconds in
     * all. It returns the first non-null value, or null when time runs out.
     */
    static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void sentPhotoIsStoredSealedForTheContact() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(bob.accountId);
            await(() -> repository.getPeerKeys().get(bob.accountId));
            byte[] photo = "photo-bytes".getBytes(StandardCharsets.UTF_8);

            viewModel.sendImage("image/heic", "caption", photo);
            ChatMessage2 sent = await(() -> {
                for (Object o : repository.api.snapshot().chatMessages) {
                    ChatMessage2 m = (ChatMessage2) o;
                    // Messages still carrying the local-chat- id prefix, still sending, or without
                    // a media id are skipped.
                    if (m.mediaId != null && !m.id.startsWith("local-chat-") && !m.isSending) return m;
                }
                return null;
            });
            assertNotNull("the photo message was not confirmed: " + repository.api.snapshot(), sent);
            JSONObject stored = backend.call("GET", "/v1/chat/messages/" + sent.id, bob.deviceToken, null);
            // The photo was sent as image/heic, yet the stored type must be image/jpeg, so the
            // send path changes the declared type before upload.
            assertEquals("image/jpeg", stored.getString("media_mime_type"));
            ChatCipher bobs = new ChatCipher(KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64), false);
            String sealed = new ApiClient(backend.base, s -> kotlin.Unit.INSTANCE).sendRequest(bob, "/v1/chat/media/" + stored.getString("media_id")).body;
            assertArrayEquals(photo, bobs.decryptBytes(sealed));
        }
    }
}
