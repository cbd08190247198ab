/*
 * Creates an account on a ServerCalls backend and deletes it through AccountDeletionTask with the
 * session and recovery code. It then checks that the receipt names the same account and that the
 * old device token is refused.
 */
package app.call;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.TaskContinuation;
import app.chat2.AccountDeletionReceipt;
import app.chat2.AccountRestoreTarget;
import app.chat2.CreatedAccount;
import app.config.ClientConfiguration;
import backend.ServerCalls;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 28, delete the account: DELETE /v1/accounts/current with the recovery code ends the account's session. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTaskTest {
    @Test
    public void deletedAccountIsGoneFromTheServer() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            CreatedAccount created = (CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, "alice", null, 7)
                    .r(kotlin.Unit.INSTANCE);
            // deleteAccount is a suspend function, so the lambda passes runBlocking's continuation
            // as the last argument, and the returned object is cast to the receipt.
            AccountDeletionReceipt receipt = (AccountDeletionReceipt) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new AccountDeletionTask().deleteAccount(created.session, created.recoveryCode,
                            new ClientConfiguration(9), "op-1", "alice", cont));
            assertEquals(created.session.accountId, receipt.accountId);
            // A 401 here shows that the deleted account's device token no longer authenticates.
            assertEquals(401, backend.call("GET", "/v1/accounts/profile", created.session.deviceToken, null).getInt("status"));
        }
    }
}
