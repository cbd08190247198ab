/*
 * Robolectric tests that run MainActivity's conversation against a ServerCalls backend with two
 * registered, linked accounts, and check media messages from end to end by reading each account's
 * sync on the server. In the send tests the signed-in account sends from the screen: pick feeds
 * bytes to the picker that the last click started, a fake AudioRecord source stands in for the
 * microphone, and mediaTypes counts what reached the contact. In the receive tests the other
 * account sends first through a PttViewModel built by sender, and the screen is then signed in as
 * the receiver. Each test installs devicekeys.AndroidKeyStore first and closes the backend and
 * screen with try-with-resources.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import app.account.TaskDispatcher;
import app.chat2.AccountSession;
import app.chat2.ChatRepository;
import app.chat2.MediaPayloadUtils;
import app.chat2.VoiceMessageSenderTest;
import backend.ServerCalls;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 6 to 8 from MainActivity's conversation: a photo and a file picked through the attachment sheet (the
 * launchers' results come back to the conversation) and a voice message recorded with the microphone reach the
 * contact; a received photo is saved to the gallery and a received voice message played and marked listened; the
 * conversation's photos show and open full screen; a received file shows its name and is saved to a document the user
 * creates, and the chat storage panel's media clear (job 31) deletes its file on this phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationMediaTest {
    /** The media messages the reader gets from the server (its sync), as their media types. */
    static List<String> mediaTypes(ServerCalls backend, AccountSession reader) {
        // Any failure becomes an AssertionError, so the helper can be called inside await lambdas,
        // which cannot throw checked exceptions.
        try {
            JSONArray messages = backend.call("GET", "/v1/sync", reader.deviceToken, null).getJSONArray("chat_messages");
            List<String> types = new ArrayList<>();
            for (int i = 0; i < messages.length(); i++) {
                JSONObject m = messages.getJSONObject(i);
                // Only rows with a non-null media_id count, so text messages are skipped;
                // optString gives "" when the type is missing. For example, a sync holding a text,
                // a JPEG and a file gives a list of two entries.
                if (!m.isNull("media_id")) types.add(m.optString("media_mime_type"));
            }
            return types;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the picker the conversation started with a document of these bytes. */
    static void pick(MainActivityScreen screen, String name, byte[] bytes) {
        Activity activity = screen.controller.get();
        // Takes the next intent started for a result, so pick must run right after the click that
        // opened the picker; if nothing was started, reading started.intent throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://picker/" + name);
        // The shadow resolver serves these bytes for the made-up content URI, so when the app
        // reads the picked document it gets exactly them.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        // Delivers RESULT_OK with the URI as data to the same intent that was started, the way a
        // real picker answers.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** The conversation of from's own app with peer, once the peer's key has come with the first sync. */
    static PttViewModel sender(AccountSession from, AccountSession peer) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores from's session the way sign-in does (kind 10), so the repository below works for
        // that account.
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), from).a();
        PttViewModel model = new PttViewModel(app, new ChatRepository(app, from, new TaskDispatcher(0, null, null)));
        model.selectOwner(peer.accountId);
        // The lambda answers null until the peer's key has arrived with the sync; a send before
        // that point would have no key to use.
        ContactScreenChatTest.await(() -> model.session.getPeerKeys().get(peer.accountId));
        return model;
    }

    /**
     * The photo and the file go out one after the other, and bob's media count is checked as it
     * goes from 1 to 2.
     */
    @Test
    public void sendsAPhotoAndAFileThroughTheAttachmentSheet() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            // The session is stored before the screen is created, so MainActivityScreen opens as
            // alice.
            ConversationScreenTest.signIn(alice);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                ConversationScreenTest.open(screen, bob);
                screen.press("chat-composer-attachment", "Выбрать из галереи");
                assertTrue(screen.host.click("Выбрать из галереи"));
                // Has to follow the click on the sheet's option, because pick answers whichever
                // picker that click started.
                pick(screen, "photo.jpg", "photo-bytes".getBytes(StandardCharsets.UTF_8));
                screen.await(() -> mediaTypes(backend, bob).size() == 1);

                screen.press("chat-composer-attachment", "Выбрать файл");
                assertTrue(screen.host.click("Выбрать файл"));
                pick(screen, "notes.txt", "some notes".getBytes(StandardCharsets.UTF_8));
                screen.await(() -> mediaTypes(backend, bob).size() == 2);
                // The list is the failure message; the picked file has to arrive as
                // application/octet-stream, even though its name ends in .txt.
                assertTrue(mediaTypes(backend, bob).toString(), mediaTypes(backend, bob).contains("application/octet-stream"));
            }
        }
    }

    @Test
    public void sendsAVoiceMessageAndAPhotoThatTheSenderKeeps() throws Exception {
        devicekeys.AndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // The microphone: a 440 Hz tone at 48 kHz, given twice as fast as a real one would.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // A running sample count carried over between reads keeps the sine wave continuous
            // from one buffer to the next.
            long samples;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Amplitude 8000 out of the short range of 32767. At sample 48000 (one second) the
                // tone has completed 440 cycles.
                for (int i = 0; i < size; i++, samples++) buffer[offset + i] = (short) (8000 * Math.sin(samples * 2 * Math.PI * 440 / 48000));
                try {
                    // size samples at 48 kHz last size/48 ms, and sleeping size/96 ms gives them
                    // at twice that speed. For example, 4800 samples sleep 50 ms instead of 100
                    // ms. Reads under 96 samples do not sleep at all, because of integer division.
                    Thread.sleep(size / 96);
                } catch (InterruptedException stopped) {
                    // Sets the interrupt flag again so the recording thread can still see that it
                    // was stopped; the buffer is reported as full anyway.
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            ConversationScreenTest.signIn(alice);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                ConversationScreenTest.open(screen, bob);
                screen.press("chat-voice-record", "chat-voice-stop");
                // Wall time for the recorder to pull samples; at the source's pace this can be up
                // to about 3 s of audio.
                Thread.sleep(1500);
                screen.press("chat-voice-stop", "chat-voice-send");
                assertTrue(screen.host.click("chat-voice-send"));
                screen.await(() -> mediaTypes(backend, bob).size() == 1);
                // The recorded voice message has to reach bob typed as audio/ogg.
                assertEquals("audio/ogg", mediaTypes(backend, bob).get(0));
                // Sent: the recording leaves the composer.
                screen.await(() -> screen.host.dump().contains("chat-voice-record"));
                // A photo from the attachment sheet: once the server confirms them, the sender's row shows the photo and
                // its own voice message plays.
                screen.press("chat-composer-attachment", "Выбрать из галереи");
                assertTrue(screen.host.click("Выбрать из галереи"));
                pick(screen, "photo.png", png(3, 2));
                screen.await(() -> mediaTypes(backend, bob).size() == 2);
                JSONArray sent = backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("chat_messages");
                // Takes the first message as the voice message and the second as the photo, the
                // order in which they were sent.
                String voice = sent.getJSONObject(0).getString("id"), photo = sent.getJSONObject(1).getString("id");
                // The photo's row shows an image tagged with its server id once the server has
                // confirmed it.
                screen.await(() -> screen.host.dump().contains("Image [chat-message-photo-" + photo + "]"));
                // Given before play, so the shadow MediaPlayer can report 1.2 s for the sender's
                // own file.
                ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1200, 0));
                screen.press("chat-message-play-" + voice, "Стоп");
            }
        } finally {
            // The source is static shadow state, so it is cleared even when the test fails, and
            // later tests get no tone.
            ShadowAudioRecord.clearSource();
        }
    }

    @Test
    public void savesAReceivedPhotoAndPlaysAReceivedVoiceMessage() throws Exception {
        devicekeys.AndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        // The speaker: Robolectric's MediaPlayer plays any file as 1.2 s of audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1200, 0));
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            // bob sends a photo and a voice message.
            PttViewModel bobs = sender(bob, alice);
            byte[] photo = "photo-bytes".getBytes(StandardCharsets.UTF_8);
            bobs.sendImage("image/jpeg", "a photo", photo);
            AtomicReference<Object> sent = new AtomicReference<>();
            // A Kotlin function callback, so the lambda has to return Unit.INSTANCE; it keeps the
            // result but nothing checks it.
            bobs.sendVoiceMessage(VoiceMessageSenderTest.recording(), "audio/ogg", 2, Collections.emptyList(), r -> {
                sent.set(r);
                return kotlin.Unit.INSTANCE;
            });
            // The lambda answers null until alice's sync lists both media messages.
            ContactScreenChatTest.await(() -> mediaTypes(backend, alice).size() == 2 ? true : null);
            bobs.onCleared();

            ConversationScreenTest.signIn(alice);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                ConversationScreenTest.open(screen, bob);
                JSONArray messages = backend.call("GET", "/v1/sync", alice.deviceToken, null).getJSONArray("chat_messages");
                String photoId = null, voiceId = null;
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject m = messages.getJSONObject(i);
                    // Exactly one message of each kind is expected: audio/ogg marks the voice
                    // message, and any other media marks the photo.
                    if ("audio/ogg".equals(m.optString("media_mime_type"))) voiceId = m.getString("id");
                    else if (!m.isNull("media_id")) photoId = m.getString("id");
                }

                ByteArrayOutputStream written = new ByteArrayOutputStream();
                // The save writes to the URI of the image row it inserts; the test expects that
                // row to be number 1 and captures its bytes in written.
                shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written);
                String save = "chat-message-save-" + photoId;
                screen.await(() -> screen.host.dump().contains(save));
                assertTrue(screen.host.click(save));
                // "photo-bytes" is 11 bytes, so the wait ends once all 11 have been written to the
                // gallery entry.
                screen.await(() -> written.size() == photo.length);
                // Asks the images table for the MIME_TYPE column only; at least one row proves
                // that the save inserted a gallery entry.
                try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] {MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
                    assertTrue("no gallery row", row.moveToFirst());
                }

                String play = "chat-message-play-" + voiceId;
                // The play tag has to show as clickable before the click is made.
                screen.await(() -> screen.host.dump().contains("[" + play + "] (clickable)"));
                assertTrue(screen.host.click(play));
                screen.await(() -> screen.host.dump().contains("Стоп"));
                // voiceId is assigned in the loop and so is not effectively final; this copy lets
                // the lambda use it.
                String voice = voiceId;
                screen.await(() -> {
                    try {
                        // Read with the sender's token: listened_at stops being null once alice's
                        // playback has been reported.
                        return !backend.call("GET", "/v1/chat/messages/" + voice, bob.deviceToken, null).isNull("listened_at");
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                });
            }
        }
    }

    /** A PNG photo of this size. */
    static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An ARGB_8888 bitmap with all pixels zero. PNG ignores the quality of 100, but the width
        // and height still change the bytes, so png(3, 2) and png(2, 3) can be told apart.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void showsThePhotosAndOpensThemFullScreen() throws Exception {
        devicekeys.AndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            // bob sends two photos.
            PttViewModel bobs = sender(bob, alice);
            byte[] first = png(3, 2), second = png(2, 3);
            bobs.sendImage("image/png", "", first);
            // Waits for the first photo to be on the server before sending the second, which keeps
            // their order.
            ContactScreenChatTest.await(() -> mediaTypes(backend, alice).size() == 1 ? true : null);
            bobs.sendImage("image/png", "", second);
            ContactScreenChatTest.await(() -> mediaTypes(backend, alice).size() == 2 ? true : null);
            bobs.onCleared();

            ConversationScreenTest.signIn(alice);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                ConversationScreenTest.open(screen, bob);
                // Each photo shows its image; the second is pressed.
                screen.await(() -> screen.host.dump().split("Image \\[chat-message-photo-", -1).length == 3);
                String shown = screen.host.dump();
                // The last photo tag is the second photo's. The substring up to ']' gives the full
                // tag "chat-message-photo-<id>", and the "2/2" it waits for is that photo's
                // position in the viewer.
                int at = shown.lastIndexOf("chat-message-photo-");
                screen.press(shown.substring(at, shown.indexOf(']', at)), "2/2");
                // The viewer's save reads "Сохранить" (not "Назад") and puts the photo on screen in the gallery.
                ByteArrayOutputStream written = new ByteArrayOutputStream();
                shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written);
                assertNull(inside(screen.host.tree().find("fullscreen-photo-viewer"), "Назад"));
                // The control labelled "Сохранить" is looked for only inside the viewer node, and
                // its onClick is called directly.
                composestub.Invoke.call(inside(screen.host.tree().find("fullscreen-photo-viewer"), "Сохранить").onClick);
                // The saved bytes must equal the second photo's, the one on screen, not the first
                // photo's.
                screen.await(() -> java.util.Arrays.equals(written.toByteArray(), second));
                // Its close and the system back return to the conversation.
                assertTrue(screen.host.click("Закрыть"));
                screen.await(() -> !screen.host.dump().contains("fullscreen-photo-viewer"));
                // Opens the same photo again so that the system back can be checked too.
                screen.press(shown.substring(at, shown.indexOf(']', at)), "2/2");
                screen.controller.get().onBackPressed();
                screen.await(() -> !screen.host.dump().contains("fullscreen-photo-viewer") && screen.host.dump().contains("contact-header-back"));
            }
        }
    }

    /** The control inside this node that shows the label. */
    static composestub.UiNode inside(composestub.UiNode node, String label) {
        for (composestub.UiNode child : node.children) {
            // A match is a clickable node whose first child's text equals the label. Nodes are
            // checked depth first: a node, then its own subtree, then its next sibling. The first
            // match is returned, and null if none matches.
            if (child.onClick != null && !child.children.isEmpty() && label.equals(child.children.get(0).text)) return child;
            composestub.UiNode found = inside(child, label);
            if (found != null) return found;
        }
        return null;
    }

    /** The encrypted media files that this phone keeps for the account (archive.db/media in its chat archive's folder). */
    static List<File> encryptedMedia(Application app, AccountSession account) {
        List<File> found = new ArrayList<>();
        String folder = "chat-history-v1/" + MediaPayloadUtils.hashAccountId(account.accountId);
        // The account's folder under the no-backup directory is named by its hashed account id.
        // Files.walk throws if the folder does not exist yet, and that surfaces here as an
        // AssertionError, not as an empty list.
        try (Stream<Path> paths = Files.walk(new File(app.getNoBackupFilesDir(), folder).toPath())) {
            // Only files ending in .encrypted whose parent directory is named media are kept.
            paths.map(Path::toFile).filter(f -> f.getName().endsWith(".encrypted") && f.getParentFile().getName().equals("media"))
                    .forEach(found::add);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return found;
    }

    @Test
    public void aReceivedFileShowsItsNameIsSavedAndClearingMediaDeletesItsFiles() throws Exception {
        devicekeys.AndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            // bob sends a file without a caption.
            PttViewModel bobs = sender(bob, alice);
            // 6000 zero bytes named notes.txt, sent with an empty caption.
            bobs.sendFile(new byte[6000], "text/plain", "notes.txt", "");
            ContactScreenChatTest.await(() -> mediaTypes(backend, alice).size() == 1 ? true : null);
            bobs.onCleared();

            ConversationScreenTest.signIn(alice);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                ConversationScreenTest.open(screen, bob);
                screen.await(() -> screen.host.dump().contains("\"notes.txt\""));
                // Waits until the received file has been stored encrypted on this phone, so the
                // clear below has something to delete.
                screen.await(() -> !encryptedMedia(app, alice).isEmpty());
                Activity activity = screen.controller.get();
                ByteArrayOutputStream written = new ByteArrayOutputStream();
                Uri document = Uri.parse("content://documents/notes.txt");
                shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
                // A cancelled pick writes nothing; a document then created holds the file's bytes.
                for (boolean cancel : new boolean[] {true, false}) {
                    assertTrue(screen.host.click("Сохранить файл"));
                    Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
                    assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.getAction());
                    assertEquals("notes.txt", started.getStringExtra(Intent.EXTRA_TITLE));
                    // A cancelled pick returns no data intent, while a confirmed one returns the
                    // document's URI.
                    shadowOf(activity).receiveResult(started, cancel ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                            cancel ? null : new Intent().setData(document));
                    // For the cancel pass the lambda is true at once; otherwise it waits for the
                    // saved toast.
                    screen.await(() -> cancel || "Файл сохранён".equals(ShadowToast.getTextOfLatestToast()));
                    assertEquals(cancel ? 0 : 6000, written.size());
                }
                assertTrue(screen.host.click("contact-header-back"));
                screen.press("connection-open-settings", "settings-open-chat-storage");
                // press returns the screen dump; it is kept so the attachment size shown before
                // the clear can be compared later.
                String before = screen.press("settings-open-chat-storage", "Вложения: ");
                screen.press("chat-storage-clear-media", "chat-storage-confirm");
                assertTrue(screen.host.click("chat-storage-confirm"));
                screen.await(() -> screen.host.dump().contains("Очищено"));
                screen.await(() -> encryptedMedia(app, alice).isEmpty());
                // Cuts out the attachments text from its label up to the closing quote, for
                // example the label followed by its size.
                String media = before.substring(before.indexOf("Вложения: "), before.indexOf('"', before.indexOf("Вложения: ")));
                // The label must still show, but its value must differ from the one read before
                // the clear.
                screen.await(() -> screen.host.dump().contains("Вложения: ") && !screen.host.dump().contains(media));
            }
        }
    }
}
