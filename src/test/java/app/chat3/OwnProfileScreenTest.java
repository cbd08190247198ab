/*
 * Drives MainActivityScreen from the connection screen through settings to the own profile. It
 * checks that a profile stored on the server by a direct REST call shows its display name,
 * @username and about text, and that the edit button then reaches the editor's save control.
 */
package app.chat3;

import static org.junit.Assert.assertTrue;

import app.chat2.AccountSession;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings sheet's "Профиль" opens the own profile (OwnProfileScreen) with the profile saved on the server, and
 * its edit button the editor (ProfileScreenContent).
 */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileScreenTest {
    @Test
    public void showsTheSavedProfile() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            // Revision 0 is what a fresh account expects, so this first write of the profile is
            // accepted.
            backend.call("PUT", "/v1/accounts/profile", alice.deviceToken, new JSONObject().put("username", "alice_l")
                    .put("display_name", "Alice Liddell").put("about", "Через зеркало").put("expected_revision", 0));
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-open-profile");
                // The returned dump holds the whole screen, so the @-prefixed username and the
                // about line are looked for in it.
                String dump = screen.press("settings-open-profile", "Alice Liddell");
                assertTrue(dump, dump.contains("@alice_l"));
                assertTrue(dump, dump.contains("Через зеркало"));
                screen.press("own-public-profile-edit", "public-profile-save");
            }
        }
    }
}
