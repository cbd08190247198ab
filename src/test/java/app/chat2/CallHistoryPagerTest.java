/*
 * Seeds the fake server's call journal with one call from bob to alice that has only an invite. It
 * then fetches a single journal page for alice directly through the pager and reads the call back
 * from her archive. The stored record must name bob as the peer and keep the invite's
 * created_at_ms as its invite time.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import app.account.TaskDispatcher;
import app.call.CallJournalWireRecord;
import backend.ServerCalls;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15, call history: a call in the server's journal (/v1/calls/history) lands in the account's archive. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryPagerTest {
    @Test
    public void serverCallHistoryIsStoredInTheArchive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            String callId = UUID.randomUUID().toString();
            // The invite was made a minute ago and expires 45 seconds after that, so it lapsed 15
            // seconds before the fetch. The test still expects it to be stored, so an expired
            // invite is archived.
            long invitedAt = System.currentTimeMillis() - 60_000L;
            JSONObject invite = new JSONObject().put("schema", 1).put("call_id", callId).put("event_id", UUID.randomUUID().toString())
                    .put("signal_type", "call_invite").put("sender_owner_id", bob.accountId).put("sender_device_id", bob.deviceId)
                    .put("recipient_owner_id", alice.accountId).put("sequence", 0).put("created_at_ms", invitedAt)
                    .put("expires_at_ms", invitedAt + 45_000L).put("ciphertext", "AAAA");
            // accept and both terminal entries are JSON null, so the record is a call that was
            // never answered or ended.
            backend.server.recordCall(new JSONObject().put("id", callId).put("caller_owner_id", bob.accountId)
                    .put("callee_owner_id", alice.accountId).put("invite", invite).put("accept", JSONObject.NULL)
                    .put("caller_terminal", JSONObject.NULL).put("callee_terminal", JSONObject.NULL));
            // As the repository's CallJournalSyncJob pages the journal.
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            ((CallHistoryPager) repository.getCipherProvider().getValue()).fetchPage();
            CallJournalWireRecord stored = repository.getHistoryStore().messages.findCall(callId);
            assertNotNull("the journal's call was not stored", stored);
            // From alice's side the peer is bob, the caller.
            assertEquals(bob.accountId, stored.peerOwnerId);
            assertEquals(invitedAt, stored.invitedAtEpochMillis);
        }
    }
}
