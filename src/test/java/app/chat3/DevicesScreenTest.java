package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.TestKeyStore;
import app.strings.ComposeHost;
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings sheet's account page lists the account's devices (DevicesScreen): removing the other device and then
 * signing this one out, each through its dialog, end those sessions on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesScreenTest {
    private ComposeHost host;

    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        assertTrue(host.dump(), done.getAsBoolean());
    }

    private void press(String label, String shown) throws Exception {
        await(() -> host.dump().contains(label));
        assertTrue(host.dump(), host.click(label));
        await(() -> host.dump().contains(shown));
    }

    @Test
    public void removesAnotherDeviceThenSignsOut() throws Exception {
        TestKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession phone = backend.device("alice", false), tablet = backend.device("alice", true);
            TestKeyStore.saveSession(RuntimeEnvironment.getApplication(), phone);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            host = (ComposeHost) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            try {
                press("connection-dismiss-ringing", "settings-open-account");
                press("settings-open-account", "account-device-remove-" + tablet.deviceId);
                press("account-device-remove-" + tablet.deviceId, "account-device-remove-confirm");
                assertTrue(host.click("account-device-remove-confirm"));
                // The dialog closes once the server has ended the other device's session.
                await(() -> !host.dump().contains("account-device-remove-dialog"));
                assertEquals(401, status(backend, tablet));
                assertEquals(1, devices(backend, phone));

                press("account-logout-open", "account-logout-confirm");
                assertTrue(host.click("account-logout-confirm"));
                await(() -> status(backend, phone) == 401);
                // Signed out here too: the stored session is gone and the sign-in screen shows.
                await(() -> host.dump().contains("auth-option-Создать аккаунт"));
                assertNull(new AccountSessionStore(RuntimeEnvironment.getApplication()).getSession());
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    private static int status(ServerCalls backend, AccountSession device) {
        try {
            return backend.call("GET", "/v1/devices", device.deviceToken, null).getInt("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int devices(ServerCalls backend, AccountSession device) throws Exception {
        return backend.call("GET", "/v1/devices", device.deviceToken, null).getJSONArray("list").length();
    }
}
