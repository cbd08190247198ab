/*
 * Creates an account and restores it from its nickname and recovery code. The restored session
 * must share the account id, get a new device id and have a working token.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.lifecycle.TaskContinuation;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24, restore: the nickname and recovery code bring the same account onto a new device. */
@RunWith(RobolectricTestRunner.class)
public class AccountRestoreTest {
    @Test
    public void recoveryCodeRestoresTheAccountOnANewDevice() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            CreatedAccount created = (CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, "alice", null, 7)
                    .r(kotlin.Unit.INSTANCE);
            // Restoring uses only the nickname and recovery code, not the created session.
            AccountSession restored = AccountNamesKt.restoreSession(AccountRestoreTarget.INSTANCE, "alice", created.recoveryCode);
            assertEquals(created.session.accountId, restored.accountId);
            // Restoring registers another device rather than reusing the original.
            assertNotEquals(created.session.deviceId, restored.deviceId);
            JSONObject devices = backend.call("GET", "/v1/devices", restored.deviceToken, null);
            // The server accepts the restored device's token.
            assertEquals(200, devices.getInt("status"));
        }
    }
}
