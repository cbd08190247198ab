package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import backend.ServerCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings sheet's account page lists the account's devices (DevicesScreen): removing the other device and then
 * signing this one out, each through its dialog, end those sessions on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesScreenTest {
    @Test
    public void removesAnotherDeviceThenSignsOut() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession phone = backend.device("alice", false), tablet = backend.device("alice", true);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), phone).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-open-account");
                screen.press("settings-open-account", "account-device-remove-" + tablet.deviceId);
                screen.press("account-device-remove-" + tablet.deviceId, "account-device-remove-confirm");
                assertTrue(screen.host.click("account-device-remove-confirm"));
                // The dialog closes once the server has ended the other device's session.
                screen.await(() -> !screen.host.dump().contains("account-device-remove-dialog"));
                // and the device leaves the list.
                assertFalse(screen.host.dump(), screen.host.dump().contains("account-device-remove-" + tablet.deviceId));
                assertEquals(401, status(backend, tablet));
                assertEquals(1, devices(backend, phone));

                screen.press("account-logout-open", "account-logout-confirm");
                screen.postNotificationAndForgetStoppedServices();
                assertTrue(screen.host.click("account-logout-confirm"));
                screen.await(() -> status(backend, phone) == 401);
                // Signed out here too: the stored session is gone and the sign-in screen shows.
                screen.await(() -> screen.host.dump().contains("auth-option-Создать аккаунт"));
                assertNull(new AccountSessionStore(RuntimeEnvironment.getApplication()).getSession());
                screen.assertCleanedUpThenRegisters("bob");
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
