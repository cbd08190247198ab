/*
 * Writes one stored voice message file into a chat repository's directory, then runs two
 * RoomActionHandler actions on one PttViewModel through run(). The load must report that one
 * message; the clear must report none, with zero bytes, and leave no file behind.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.account.TaskDispatcher;
import app.chat2.AccountSession;
import app.chat2.ApiUtils;
import app.chat2.ChatRepository;
import app.chat2.PttStorageSnapshot;
import app.chat2.StoredPttMessage;
import backend.ServerCalls;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 31, local storage: the conversation's voice storage panel shows the stored PTT messages, and its clear
 * button (RoomActionHandler 2, clearLocalPttMessages) deletes them from this phone.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomActionHandlerTest {
    /**
     * Invokes the action with a callback that collects each result. It then turns the main looper
     * up to 200 times with a 20 ms pause between turns, about four seconds at most, and stops as
     * soon as a result arrives.
     */
    private static PttStorageSnapshot run(RoomActionHandler action) throws Exception {
        List<Object> results = new ArrayList<>();
        action.invoke((aa.Callback) r -> { results.add(r); return kotlin.Unit.INSTANCE; });
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one callback is required: none within the wait, or a second one, fails here.
        assertEquals(1, results.size());
        // A result of type m9.m_2 is unwrapped to its field d; any other result is used as it is,
        // and one that is not a snapshot fails the cast below.
        Object value = results.get(0) instanceof m9.m_2 ? ((m9.m_2) results.get(0)).d : results.get(0);
        return (PttStorageSnapshot) value;
    }

    @Test
    public void clearDeletesTheStoredVoiceMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            File stored = new File(repository.directory.root, "m1.ptt");
            ApiUtils.writeFile(stored, new StoredPttMessage("m1", "bob", "d1", "2026-01-01T10:00:00Z", "2026-01-02T10:00:00Z",
                    "2026-01-01T10:00:01Z", null, "00", new byte[2048]));

            // The clear call below differs from this one only in the method name, its descriptor
            // and the last number, 1 here and 2 there.
            PttStorageSnapshot before = run(new RoomActionHandler(1, viewModel, PttViewModel.class, "loadPttStorage",
                    "loadPttStorage$app_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 1));
            assertEquals(1, before.messageCount);

            PttStorageSnapshot after = run(new RoomActionHandler(1, viewModel, PttViewModel.class, "clearLocalPttMessages",
                    "clearLocalPttMessages$app_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 2));
            assertEquals(0, after.messageCount);
            assertEquals(0L, after.totalBytes);
            // The clear must remove the file written above from disk, not only empty the snapshot.
            assertFalse(stored.exists());
        }
    }
}
