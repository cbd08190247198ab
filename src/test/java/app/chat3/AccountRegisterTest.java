/*
 * Checks that the account-creation continuation returns a CreatedAccount with a non-empty recovery
 * code and a session that the backend replacement accepts. The profile lookup made with that
 * session's device token must succeed and must name the same account id.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.TaskContinuation;
import app.chat2.AccountRestoreTarget;
import app.chat2.CreatedAccount;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23, register: the auth screen's create step (TaskContinuation case 7) makes an account the server knows. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {
    @Test
    public void createdAccountIsOnTheServer() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            // The continuation is run for case 7 with the name "alice". Its result is cast
            // straight to CreatedAccount, so any other return type fails the test with a
            // ClassCastException before any assertion runs.
            CreatedAccount created = (CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, "alice", null, 7)
                    .r(kotlin.Unit.INSTANCE);
            assertFalse(created.recoveryCode.isEmpty());
            // Only the created session's device token authenticates this request. The reply's
            // status field is then compared with 200.
            JSONObject profile = backend.call("GET", "/v1/accounts/profile", created.session.deviceToken, null);
            assertEquals(200, profile.getInt("status"));
            assertEquals(created.session.accountId, profile.getString("account_id"));
        }
    }
}
