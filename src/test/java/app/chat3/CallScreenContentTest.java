package app.chat3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.chat2.AccountSession;
import app.strings.ComposeHost;
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import java.time.Duration;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens reached from MainActivity's main scaffold: a contact and its tabs, back to the conversation, then the
 * settings sheet (its tabs, the chat storage panel and the account page).
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreenContentTest {
    private ComposeHost host;

    private String await(Predicate<String> done) throws Exception {
        String dump = host.dump();
        for (int i = 0; i < 40 && !done.test(dump); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            dump = host.dump();
        }
        assertTrue(dump, done.test(dump));
        return dump;
    }

    private String press(String label, String shown) throws Exception {
        assertTrue(host.dump(), host.click(label));
        return await(d -> d.contains(shown));
    }

    @Test
    public void contactTabsThenSettingsSheet() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            host = (ComposeHost) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            try {
                await(d -> d.contains("radar-contact-" + bob.accountId));
                press("radar-contact-" + bob.accountId, "Передача не идёт");
                press("contact-tab-map", "Координат пока нет");
                press("contact-tab-signals", "signal-send-are-you-ok");
                press("contact-tab-history", "Сигналов пока нет");
                press("contact-tab-ptt", "PTT-сообщений нет");
                // Back from a tab is the conversation; its header's back leaves the contact for the main screen.
                String dump = press("contact-header-back", "chat-composer-send");
                assertFalse(dump, dump.contains("PTT-сообщений нет"));
                press("contact-header-back", "radar-contact-" + bob.accountId);
                await(d -> !d.contains("contact-header-back"));

                // The banner's button opens the settings sheet (ModalSheetContent), with its tabs and pages; the call
                // ringtone volume is the saved one.
                dump = press("connection-open-settings", "settings-open-account");
                assertTrue(dump, dump.contains("Громкость звонка · 80%"));
                press("settings-tab-Сообщения", "Быстрый ответ");
                // The sound switch and volume start from the saved settings (their defaults here).
                dump = press("settings-tab-Звук и эффекты", "Громкость сигнала · 85%");
                assertTrue(dump, dump.contains("Звук: вкл."));
                press("settings-open-chat-storage", "chat-storage-clear-cache");
                press("chat-storage-back", "settings-open-account");
                dump = press("settings-open-account", "settings-account-back");
                assertTrue(dump, dump.contains("alice"));
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }
}
