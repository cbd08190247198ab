/*
 * Builds the signed-in chat stack for one of two linked accounts and invokes ContentLambda with
 * the contact's id and true. It then polls the server's location privacy list until the contact
 * shows as allowed. Each of up to 100 tries idles the main looper, waits 30 ms and reads the list,
 * so the server has about 3 seconds.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import app.account.TaskDispatcher;
import app.chat3.PttViewModel;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 17, location privacy: allowing a contact to see my location is what the server then reports for that contact. */
@RunWith(RobolectricTestRunner.class)
public class SharingToggleJobTest {
    @Test
    public void allowingContactIsStoredOnServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            // As MainActivity's signed-in state builds them.
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);

            new ContentLambda(11, viewModel, app).invoke(bob.accountId, true);
            boolean allowed = false;
            for (int i = 0; i < 100 && !allowed; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
                JSONObject privacy = backend.call("GET", "/v1/privacy/location", alice.deviceToken, null);
                // Only the first contact entry is read; the sender has a single linked contact
                // here, so that entry is the one the toggle targets.
                allowed = privacy.getJSONArray("contacts").getJSONObject(0).getBoolean("allowed");
            }
            assertEquals(true, allowed);
        }
    }
}
