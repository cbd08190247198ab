/*
 * Exercises receiving a photo and a voice message between two accounts created through register on
 * the in-process backend. In each test alice's view model sends to bob, and await holds until the
 * message settles or reaches the server. A repository and view model for bob then select alice and
 * wait, through received, until the media bytes appear in the published snapshot. The photo is
 * saved through CoroutineJob body 17 and checked as a finished gallery row. The voice message is
 * loaded into the player through body 16, played and marked listened, which the test confirms by
 * reading listened_at back from the server.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.lifecycle.TaskContinuation;
import app.account.TaskDispatcher;
import app.call.ui.CoroutineJob;
import app.chat3.DevicesCallbackAdapter;
import app.chat3.PttViewModel;
import app.chat3.VoicePlaybackManager;
import app.chat3.VolumeLevel;
import backend.ServerCalls;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.function.Supplier;
import kotlin.coroutines.Continuation;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Jobs 6 and 7, receiving side: what the contact sent comes with the sync, its media is downloaded from
 * /v1/chat/media/{id} and decrypted with the chat key; a photo is saved to the gallery, a voice message is played
 * and marked listened (POST /v1/chat/receipts level 3).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaReceiveTest {
    static AccountSession register(String nickname) {
        // The task's result is cast to CreatedAccount and only its session is kept.
        return ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, nickname, null, 7).r(kotlin.Unit.INSTANCE)).session;
    }

    /**
     * Polls up to 300 times. Each round drains the main looper before reading the value and sleeps
     * 25 ms after a null, so the wait is roughly 7.5 s plus drain time. It returns the first
     * non-null value, or null on timeout, which callers turn into an assertNotNull failure.
     */
    static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(25);
        }
        return null;
    }

    /** The first message of [peer] in the repository's published state that satisfies [test]. */
    static ChatMessage2 received(ChatRepository repository, String peer, Predicate<ChatMessage2> test) {
        // Reads only what the repository has already published to its api snapshot, so callers
        // poll it through await.
        for (Object o : repository.api.snapshot().chatMessages) {
            ChatMessage2 m = (ChatMessage2) o;
            // Messages are matched on the sender's owner id, and the first match in list order
            // wins.
            if (peer.equals(m.senderOwnerId) && test.test(m)) return m;
        }
        return null;
    }

    @Test
    public void aPhotoTheContactSentIsDownloadedDecryptedAndSavedToTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            byte[] photo = "photo-bytes".getBytes(StandardCharsets.UTF_8);
            // alice's app sends the photo (the send side, MediaUploadTaskTest).
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository sender = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel senderModel = new PttViewModel(app, sender);
            senderModel.selectOwner(bob.accountId);
            // The send starts only after bob's entry appears in the sender's peer keys.
            await(() -> sender.getPeerKeys().get(bob.accountId));
            senderModel.sendImage("image/jpeg", "caption", photo);
            // All three conditions must hold: a media id is set, the id no longer has the local
            // "local-chat-" prefix, and the message is no longer sending. Only then does the test
            // move on to bob's sync.
            assertNotNull(await(() -> received(sender, alice.accountId, m -> m.mediaId != null && !m.id.startsWith("local-chat-") && !m.isSending)));
            // The sender's model is cleared before bob's repository is built on the same
            // application.
            senderModel.onCleared();

            // bob's app: the sync brings the message and the media is fetched for the conversation.
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), bob).a();
            ChatRepository repository = new ChatRepository(app, bob, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(alice.accountId);
            // imageBytes stays null until the media has been downloaded and decrypted, so this
            // wait covers both steps.
            ChatMessage2 shown = await(() -> received(repository, alice.accountId, m -> m.imageBytes != null));
            assertNotNull("the photo was not downloaded: " + repository.api.snapshot().chatMessages, shown);
            assertArrayEquals(photo, shown.imageBytes);
            assertEquals("caption", shown.text);

            // The viewer's save action (CoroutineJob body 17): the photo becomes a gallery row.
            ShadowContentResolver gallery = shadowOf(app.getContentResolver());
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            // The shadow resolver passes writes for row 1 of the images collection into this
            // stream, which lets the test compare the bytes that the save action wrote.
            gallery.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written);
            // No continuation is passed; invokeSuspend is run directly with Unit.
            new CoroutineJob(app, shown.imageBytes, (Continuation<?>) null, 17).invokeSuspend(kotlin.Unit.INSTANCE);
            assertArrayEquals(photo, written.toByteArray());
            try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.IS_PENDING}, null, null, null)) {
                assertTrue("no gallery row", row.moveToFirst());
                assertEquals("image/jpeg", row.getString(0));
                // IS_PENDING 0 means the save finished and published the row.
                assertEquals("the row stays pending", 0, row.getInt(1));
            }
            viewModel.onCleared();
        }
    }

    @Test
    public void aReceivedVoiceMessageIsPlayedAndMarkedListened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        // The speaker stand-in: Robolectric's MediaPlayer plays any file as 1.2 s of audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1200, 0));
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            // The recording from VoiceMessageSenderTest is reused as the payload.
            byte[] audio = VoiceMessageSenderTest.recording();
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository sender = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel senderModel = new PttViewModel(app, sender);
            senderModel.selectOwner(bob.accountId);
            await(() -> sender.getPeerKeys().get(bob.accountId));
            AtomicReference<Object> sent = new AtomicReference<>();
            // A copy is sent, so the original array stays as the reference for the byte comparison
            // after download. The callback stores the send's outcome.
            senderModel.sendVoiceMessage(audio.clone(), "audio/ogg", 2, Collections.emptyList(), r -> { sent.set(r); return kotlin.Unit.INSTANCE; });
            // sent::get stays null until the callback has run, so await also serves as the wait
            // for it.
            assertEquals(RequestOutcome.ACCEPTED, await(sent::get));
            // Polls bob's /v1/sync with his token until it lists a chat message, so bob's app
            // starts only once the message is on the server.
            assertNotNull("the voice message never reached the server", await(() -> {
                try {
                    // Returns null rather than false, because await keeps polling only on null.
                    return backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("chat_messages").length() > 0 ? true : null;
                } catch (Exception e) {
                    // Supplier cannot throw checked exceptions, so a failure is rethrown unchecked
                    // and ends the test.
                    throw new IllegalStateException(e);
                }
            }));
            senderModel.onCleared();

            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), bob).a();
            ChatRepository repository = new ChatRepository(app, bob, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(alice.accountId);
            ChatMessage2 voice = await(() -> received(repository, alice.accountId, m -> m.audioBytes != null));
            assertNotNull("the voice message was not downloaded: " + repository.api.snapshot().chatMessages, voice);
            assertArrayEquals(audio, voice.audioBytes);

            // The conversation loads its voice messages into the player (CoroutineJob body 16); a tap plays one.
            ContactInfo contact = null;
            // Finds alice's entry among bob's contacts; if several match, the last one is kept.
            for (Object c : repository.api.snapshot().contacts) if (alice.accountId.equals(((ContactInfo) c).ownerId)) contact = (ContactInfo) c;
            VoicePlaybackManager player = viewModel.getStore();
            // A mutable one-message list is handed to the job together with the player.
            new CoroutineJob(contact, new ArrayList<>(Collections.singletonList(voice)), player, null, 16).invokeSuspend(kotlin.Unit.INSTANCE);
            // The player keys each track as "chat-message-" followed by the message id.
            String track = "chat-message-" + voice.id;
            assertNotNull("the track never got ready", await(() -> {
                VolumeLevel state = (VolumeLevel) ((Map<?, ?>) player.getTrackStateView().getValue()).get(track);
                // Returns null until the track is ready, so await waits for readiness and not just
                // for some state to exist.
                return state != null && state.isMediaReady ? state : null;
            }));
            player.togglePlayback(track);
            // The state is read right after the toggle, with no drain in between, so toggling must
            // mark the track playing at once.
            assertTrue("the voice message is not playing", ((VolumeLevel) ((Map<?, ?>) player.getTrackStateView().getValue()).get(track)).isPlaying);

            // The conversation's listened callback, as ContactScreenContent builds it.
            new DevicesCallbackAdapter(1, viewModel, PttViewModel.class, "markChatMessageListened", "markChatMessageListened(Ljava/lang/String;)Lkotlin/Unit;", 8, 2).f(voice.id);
            String listenedAt = await(() -> {
                try {
                    // The message is read with alice's token, the sender's, since the listened
                    // time has to reach the sender's copy.
                    JSONObject stored = backend.call("GET", "/v1/chat/messages/" + voice.id, alice.deviceToken, null);
                    // isNull covers a missing field as well as JSON null.
                    return stored.isNull("listened_at") ? null : stored.getString("listened_at");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            assertNotNull("the voice message was not marked listened", listenedAt);
            viewModel.onCleared();
        }
    }
}
