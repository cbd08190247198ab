package app.chat3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.chat2.AccountSession;
import app.chat2.TestKeyStore;
import app.strings.ComposeHost;
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings sheet's "Профиль" opens the own profile (OwnProfileScreen) with the profile saved on the server, and
 * its edit button the editor (ProfileScreenContent).
 */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileScreenTest {
    private ComposeHost host;

    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        assertTrue(host.dump(), done.getAsBoolean());
    }

    private String press(String label, String shown) throws Exception {
        await(() -> host.dump().contains(label));
        assertTrue(host.dump(), host.click(label));
        await(() -> host.dump().contains(shown));
        return host.dump();
    }

    @Test
    public void showsTheSavedProfile() throws Exception {
        TestKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            backend.call("PUT", "/v1/accounts/profile", alice.deviceToken, new JSONObject().put("username", "alice_l")
                    .put("display_name", "Alice Liddell").put("about", "Через зеркало").put("expected_revision", 0));
            TestKeyStore.saveSession(RuntimeEnvironment.getApplication(), alice);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            host = (ComposeHost) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            try {
                press("connection-dismiss-ringing", "settings-open-profile");
                String dump = press("settings-open-profile", "Alice Liddell");
                assertTrue(dump, dump.contains("@alice_l"));
                assertTrue(dump, dump.contains("Через зеркало"));
                press("own-public-profile-edit", "public-profile-save");
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }
}
