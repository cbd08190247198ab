/*
 * Robolectric tests showing that a session ended on the server sends MainActivity back to sign-in.
 * The first test removes the account's second device and then signs out through the account page's
 * dialogs, checking each result with /v1/devices: 401 for an ended token, and the list length for
 * what is left. The second test ends this phone's session from the account's other device, first
 * by removing the phone and then by deleting the account. Each time the phone's reconnect clears
 * its local data and shows the session-ended toast, and a recovery-code sign-in comes between the
 * two. The phone's session is always stored before MainActivityScreen is created, so the screen
 * opens signed in.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.TaskContinuation;
import app.chat2.AccountNamesKt;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.AuthRecovery;
import app.chat2.CreatedAccount;
import app.chat2.KeyCrypto;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
            // Two device sessions of the same account. The phone is the one signed in here, and
            // the tablet is removed from it.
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
                // The removed tablet's token is now refused, while the phone still sees one
                // device.
                assertEquals(401, status(backend, tablet));
                assertEquals(1, devices(backend, phone));

                screen.press("account-logout-open", "account-logout-confirm");
                screen.postNotificationAndForgetStoppedServices();
                assertTrue(screen.host.click("account-logout-confirm"));
                // status wraps exceptions, so it can be polled here until the phone's own token is
                // refused.
                screen.await(() -> status(backend, phone) == 401);
                // Signed out here too: the stored session is gone and the sign-in screen shows.
                screen.await(() -> screen.host.dump().contains("auth-option-Создать аккаунт"));
                // A fresh store reads no session, so signing out removed it from storage and not
                // only from the screen.
                assertNull(new AccountSessionStore(RuntimeEnvironment.getApplication()).getSession());
                screen.assertCleanedUpThenRegisters("bob");
            }
        }
    }

    /**
     * The server ends this device's session from the account's tablet: the phone's next sync (the reconnect) gets a 401 and
     * the phone goes to the sign-in screen with its local data gone, first when the tablet removes it, then, once restored
     * with the recovery code, when the tablet deletes the account.
     */
    @Test
    public void sessionEndedElsewhereGoesToSignIn() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            // The result holds both the new account's session and its recovery code; the session
            // becomes this phone's.
            CreatedAccount created = (CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, "alice", null, 7).r(kotlin.Unit.INSTANCE);
            // A second session of the same account, made with the recovery code, plays the other
            // device.
            AccountSession tablet = AccountNamesKt.restoreSession(AccountRestoreTarget.INSTANCE, "alice", created.recoveryCode);
            new app.battery.SyncWorker(10, new AccountSessionStore(RuntimeEnvironment.getApplication()), created.session).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.await(() -> screen.host.dump().contains("Соединение: CONNECTED"));
                // A 401 for another device id leaves this one signed in.
                AuthRecovery.handleStatus(401, RuntimeEnvironment.getApplication(), tablet.deviceId);
                shadowOf(Looper.getMainLooper()).idle();
                // Idling the looper, waiting, then idling again lets any work started by the
                // report post back to the main thread before the store is checked.
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull(new AccountSessionStore(RuntimeEnvironment.getApplication()).getSession());
                screen.postNotificationAndForgetStoppedServices();
                // The tablet ends the phone's device; only the reconnect's sync below runs into
                // the resulting 401.
                backend.call("DELETE", "/v1/devices/" + created.session.deviceId, tablet.deviceToken, null);
                assertTrue(screen.host.click("connection-reconnect"));
                screen.assertCleanedUp();
                assertEquals("Сеанс завершён: аккаунт или устройство больше не существует", ShadowToast.getTextOfLatestToast());
                assertNull(new AccountSessionStore(RuntimeEnvironment.getApplication()).getSession());

                screen.press("auth-option-У меня уже есть аккаунт", "auth-nickname");
                assertTrue(screen.host.type("auth-nickname", "alice"));
                assertTrue(screen.host.type("Код восстановления", created.recoveryCode));
                // Signing in again with the recovery code brings the same account back, which the
                // next line checks by account id.
                screen.press("auth-primary", "Соединение: CONNECTED");
                assertEquals(created.session.accountId, new AccountSessionStore(RuntimeEnvironment.getApplication()).getSession().accountId);

                // Clears the earlier toast, so the wait below ends only on the toast raised by
                // this second ending.
                ShadowToast.reset();
                screen.postNotificationAndForgetStoppedServices();
                // Deleting the account takes the confirmation word, the nickname and an auth hash
                // derived from the nickname and recovery code.
                backend.call("DELETE", "/v1/accounts/current", tablet.deviceToken, new JSONObject().put("confirmation", "DELETE_ACCOUNT")
                        .put("nickname", "alice").put("recovery_auth_token", KeyCrypto.deriveAuthHash("alice", created.recoveryCode)));
                assertTrue(screen.host.click("connection-reconnect"));
                screen.await(() -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("Сеанс завершён: аккаунт или устройство больше не существует", ShadowToast.getTextOfLatestToast());
                screen.assertCleanedUpThenRegisters("bob");
            }
        }
    }

    private static int status(ServerCalls backend, AccountSession device) {
        try {
            // Wraps failures in AssertionError, so the helper can be used both in asserts and in
            // the await lambda.
            return backend.call("GET", "/v1/devices", device.deviceToken, null).getInt("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int devices(ServerCalls backend, AccountSession device) throws Exception {
        // The number of devices the server still lists for the account, read with this device's
        // token.
        return backend.call("GET", "/v1/devices", device.deviceToken, null).getJSONArray("list").length();
    }
}
