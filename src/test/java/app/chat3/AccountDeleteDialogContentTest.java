/*
 * Registers an account and drives MainActivityScreen through settings to the delete dialog. It
 * types the nickname and the recovery code, confirms, and waits until the server answers a profile
 * request with 401. It then checks that the app cleans up and can register the same nickname
 * again.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.TaskContinuation;
import app.chat2.AccountRestoreTarget;
import app.chat2.CreatedAccount;
import backend.ServerCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 28, delete the account: the settings sheet's account page, its delete dialog confirmed, deletes the account on the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteDialogContentTest {
    @Test
    public void confirmedDialogDeletesTheAccount() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            CreatedAccount created = (CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, "alice", null, 7)
                    .r(kotlin.Unit.INSTANCE);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), created.session).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-open-account");
                screen.press("settings-open-account", "account-delete-open");
                screen.press("account-delete-open", "account-delete-confirm");
                assertTrue(screen.host.type("account-delete-confirmation", "alice"));
                assertTrue(screen.host.type("account-delete-recovery-code", created.recoveryCode));
                screen.postNotificationAndForgetStoppedServices();
                assertTrue(screen.host.dump(), screen.host.click("account-delete-confirm"));
                // The account counts as deleted once a profile request with its old device token
                // reports status 401.
                screen.await(() -> status(backend, created) == 401);
                screen.assertCleanedUpThenRegisters("alice");
            }
        }
    }

    /**
     * Reads the status field of the JSON reply and wraps any exception in AssertionError, an
     * unchecked error, so the helper declares no checked exceptions and a network error fails the
     * test.
     */
    private static int status(ServerCalls backend, CreatedAccount created) {
        try {
            return backend.call("GET", "/v1/accounts/profile", created.session.deviceToken, null).getInt("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
