package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.lifecycle.TaskContinuation;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.CreatedAccount;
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

/** Job 28, delete the account: the settings sheet's account page, its delete dialog confirmed, deletes the account on the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteDialogContentTest {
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
    public void confirmedDialogDeletesTheAccount() throws Exception {
        TestKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            CreatedAccount created = (CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, "alice", null, 7)
                    .r(kotlin.Unit.INSTANCE);
            AccountSession session = created.session;
            // Stored at protocol 2, as saveSession keeps no capability revision.
            TestKeyStore.saveSession(RuntimeEnvironment.getApplication(), new AccountSession(session.accountId, session.nickname,
                    session.deviceId, session.deviceToken, session.privateKeyBase64, session.publicKeyBase64, 2, null, null));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            host = (ComposeHost) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
            try {
                press("connection-dismiss-ringing", "settings-open-account");
                press("settings-open-account", "account-delete-open");
                press("account-delete-open", "account-delete-confirm");
                assertTrue(host.type("account-delete-confirmation", "alice"));
                assertTrue(host.type("account-delete-recovery-code", created.recoveryCode));
                assertTrue(host.dump(), host.click("account-delete-confirm"));
                await(() -> status(backend, created) == 401);
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    private static int status(ServerCalls backend, CreatedAccount created) {
        try {
            return backend.call("GET", "/v1/accounts/profile", created.session.deviceToken, null).getInt("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
