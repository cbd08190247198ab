/*
 * Drives the chat storage panel's two actions directly on alice's PttViewModel, with no screen. A
 * 4096-byte file is written under the cache's voice-playback-global folder, the clear-cache call
 * goes through a BridgeFunction with ClearTarget.CACHE, and the main looper is idled until the
 * callback has answered, after which the file must be gone and its folder kept. The pending-edits
 * toggle is then run with fresh state holders, and once busy drops the test expects no error and
 * an empty list.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.account.TaskDispatcher;
import app.chat2.AccountSession;
import app.chat2.BridgeFunction;
import app.chat2.ChatRepository;
import app.chat2.ClearTarget;
import backend.ServerCalls;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 31, local storage: the chat storage panel's "clear cache" removes the played voice files on this phone; its edits list is read. */
@RunWith(RobolectricTestRunner.class)
public class ChatStorageScreenTest {
    private static w0.w0_2 state(Object initial) {
        return (w0.w0_2) w0.p_2.z(initial);
    }

    @Test
    public void clearCacheDeletesPlaybackFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            PttViewModel viewModel = new PttViewModel(app, new ChatRepository(app, alice, new TaskDispatcher(0, null, null)));
            // Only the file's presence matters before the clear, not its content.
            File played = new File(app.getCacheDir(), "voice-playback-global/m1.ogg");
            played.getParentFile().mkdirs();
            Files.write(played.toPath(), new byte[4096]);

            // Every answer to the clear callback is collected, so the size check catches both no
            // answer and a second one.
            List<Object> results = new ArrayList<>();
            // As the settings sheet's chat storage panel (ModalSheetContent) wires its clear button.
            new BridgeFunction(2, viewModel, ApiRepository.class, "clearChatStorage",
                    "clearChatStorage$app_release(Lcom/rennolia/app/data/ChatStorageCleanup;Lkotlin/jvm/functions/Function1;)V", 0, 0, 18)
                    .invoke(ClearTarget.CACHE, (kotlin.jvm.functions.Function1<Object, Object>) r -> { results.add(r); return kotlin.Unit.INSTANCE; });
            // Polls up to 200 times at 20 ms, about 4 s, until the callback has answered.
            for (int i = 0; i < 200 && results.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The panel is answered once; the file is gone from this phone.
            assertEquals(1, results.size());
            assertFalse(played.exists());
            // The clear empties the folder but leaves the folder itself in place.
            assertTrue(played.getParentFile().isDirectory());

            // The panel's list of edits waiting for review (its toggle) is read and answered: no error, none waiting.
            w0.w0_2 expanded = state(false), busy = state(false), error = state(null), loading = state(false), edits = state(null),
                    nextCursor = state(null);
            // The holders start as a closed, idle panel with no list; the action reports into
            // them, and the test reads busy, error and edits afterwards.
            new ToggleEditsAction(expanded, new BridgeFunction(2, viewModel, ApiRepository.class, "loadPendingChatEdits",
                    "loadPendingChatEdits$app_release(Ljava/lang/Long;Lkotlin/jvm/functions/Function1;)V", 0, 0, 19),
                    busy, error, loading, edits, nextCursor).a();
            // Waits while busy holds true, for at most 200 rounds of 20 ms.
            for (int i = 0; i < 200 && (Boolean) busy.getValue(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertFalse((Boolean) busy.getValue());
            assertEquals(null, error.getValue());
            // An empty list rather than null shows the load completed with nothing waiting.
            assertEquals(List.of(), edits.getValue());
        }
    }
}
