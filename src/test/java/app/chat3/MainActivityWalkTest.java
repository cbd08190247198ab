/*
 * Walks the real MainActivity against a test server through MainActivityScreen, which presses
 * tagged labels and waits on the screen dump. One test signs up from the first screen and checks
 * the stored session against the server. The other two first link alice with bob and run a
 * SyncWorker for alice so that bob's entry can show. They then exercise the request banner,
 * sending, the profile editor and the system back button.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.battery.SyncWorker;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import backend.ServerCalls;
import devicekeys.AndroidKeyStore;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's pieces under the screens, walked through MainActivity: sign-up, slots that change, the system back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityWalkTest {
    @Test
    public void registrationFromTheFirstScreenReachesTheMainScreen() throws Exception {
        AndroidKeyStore.install();
        // The server opens before the activity so the sign-up flow has a backend to reach;
        // try-with-resources closes both in reverse order.
        try (ServerCalls backend = new ServerCalls(); MainActivityScreen screen = new MainActivityScreen()) {
            screen.press("Создать аккаунт", "auth-nickname");
            assertTrue(screen.host.type("auth-nickname", "alice"));
            screen.press("auth-primary", "Продолжить");
            String dump = screen.press("Продолжить", "chat-composer-send");
            // No auth- tag may remain once the composer shows, so the sign-in screens must be
            // fully gone.
            assertFalse(dump, dump.contains("auth-"));
            // The session is kept in the device's key store's keeping, and the server knows its device.
            AccountSession session = new AccountSessionStore(RuntimeEnvironment.getApplication()).getSession();
            assertEquals("alice", session.nickname);
            // A 200 status for the stored device token shows that the server accepts the session
            // the app saved.
            assertEquals(200, backend.call("GET", "/v1/accounts/profile", session.deviceToken, null).getInt("status"));
        }
    }

    @Test
    public void requestBannerTwoSendsAndTheEditorsBackLeaveTheScreensWhole() throws Exception {
        AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false), carol = backend.device("carol", false);
            backend.link(alice, bob);
            new SyncWorker(10, new AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                // The activity has loaded the synced contacts once bob's radar entry appears; the
                // later presses depend on it.
                screen.await(() -> screen.host.dump().contains("radar-contact-" + bob.accountId));
                // A contact request comes in; the next sync shows its banner above the rest of the screen.
                backend.call("POST", "/v1/contacts/" + alice.accountId + "/request", carol.deviceToken,
                        new JSONObject().put("expected_revision", 0));
                // Carol's request exists only on the server; pressing reconnect brings the banner
                // with its count of 1. The next assertion checks that the banner did not replace
                // bob's entry or the composer.
                String dump = screen.press("connection-reconnect", "Запросы в контакты: 1");
                assertTrue(dump, dump.contains("radar-contact-" + bob.accountId) && dump.contains("chat-composer-send"));

                screen.press("radar-contact-" + bob.accountId, "contact-tab-map");
                screen.press("contact-header-back", "Карта");
                // Each text is typed and sent separately; press waits until the sent text shows in
                // the conversation before the next one.
                for (String text : new String[] {"one", "two"}) {
                    assertTrue(screen.host.type("chat-composer-input", text));
                    screen.press("chat-composer-send", "Text \"" + text + "\"");
                }
                dump = screen.host.dump();
                assertTrue(dump, dump.contains("Text \"one\"") && dump.contains("contact-tab-map"));

                // The own profile's editor: its back returns to the profile's view.
                screen.press("contact-header-back", "connection-open-settings");
                screen.press("connection-open-settings", "settings-open-profile");
                screen.press("settings-open-profile", "own-public-profile-edit");
                // press only waits for the tag to appear, so this also waits for the edit control
                // to be marked clickable; otherwise the click assertion in press could fail.
                screen.await(() -> screen.host.dump().contains("[own-public-profile-edit] (clickable)"));
                screen.press("own-public-profile-edit", "public-profile-back");
                dump = screen.press("public-profile-back", "own-public-profile-edit");
                // After back, the editor's back control is gone and the profile's edit control
                // shows again.
                assertFalse(dump, dump.contains("[public-profile-back]"));
            }
        }
    }

    @Test
    public void backFromAContactsTabGoesWhereTheScreensHandlersSay() throws Exception {
        AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new SyncWorker(10, new AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.await(() -> screen.host.dump().contains("radar-contact-" + bob.accountId));
                screen.press("radar-contact-" + bob.accountId, "contact-tab-map");
                screen.press("contact-tab-signals", "signal-send-are-you-ok");
                // Back from a tab: the conversation; back from the conversation: the contact is closed; the activity stays.
                screen.controller.get().onBackPressed();
                screen.await(() -> !screen.host.dump().contains("signal-send-are-you-ok") && screen.host.dump().contains("Карта"));
                screen.controller.get().onBackPressed();
                screen.await(() -> !screen.host.dump().contains("contact-tab-map"));
                assertFalse(screen.controller.get().isFinishing());
                // With no screen handler left, back finishes the activity.
                screen.controller.get().onBackPressed();
                assertTrue(screen.controller.get().isFinishing());
            }
        }
    }
}
