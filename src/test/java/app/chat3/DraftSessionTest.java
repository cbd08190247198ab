/*
 * Drives the contact search session end to end against a test server with two real accounts.
 * openSearch builds the session over a repository, refreshes it and waits for the directory. Each
 * test then edits the query, runs find and acts on the result through callable objects built over
 * the session. Every step that reaches the server is followed by an await, which pumps the main
 * looper and polls the state until it is idle and matches.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.account.TaskDispatcher;
import app.call.UiActionFunction;
import app.call.ui.CallbackRouter;
import app.call.ui.SyncerCallback;
import app.chat2.AccountSession;
import app.chat2.ChatRepository;
import app.chat2.ContactLink;
import app.chat2.ContactRequestAction;
import app.chat2.FoundContact;
import backend.ServerCalls;
import chatui.ContactActions;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26, contacts: Alice finds Bob by @username and asks him; Bob accepts from his contact list. */
@RunWith(RobolectricTestRunner.class)
public class DraftSessionTest {
    /**
     * Polls up to 200 times with a 20 ms sleep, about 4 s of real time, and idles the main looper
     * first so posted state updates land. A state counts only when busy is false, so s -> true
     * just waits for the current operation to finish. On timeout it returns the last state instead
     * of throwing, so the caller's assertion is what fails.
     */
    private static ContactConnectionsUiState await(DraftSession search, Predicate<ContactConnectionsUiState> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ContactConnectionsUiState state = (ContactConnectionsUiState) search.state.d.getValue();
            if (!state.busy && done.test(state)) return state;
            Thread.sleep(20);
        }
        return (ContactConnectionsUiState) search.state.d.getValue();
    }

    private static DraftSession openSearch(Application app, AccountSession session) throws Exception {
        DraftSession search = new PttViewModel(app, new ChatRepository(app, session, new TaskDispatcher(0, null, null))).contactSync;
        // Later steps read links from the directory that refresh loads, so openSearch waits for it
        // to be non-null.
        new UiActionFunction(0, search, DraftSession.class, "refresh", "refresh()V", 0, 0, 8).invoke();
        await(search, s -> s.directory != null);
        return search;
    }

    @Test
    public void foundContactIsAskedAndAccepts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            // Bob's username is set to bob_b at profile revision 0, so Alice's search has a name
            // to resolve.
            backend.call("PUT", "/v1/accounts/profile", bob.deviceToken, new JSONObject().put("username", "bob_b")
                    .put("display_name", "Bob").put("about", "").put("expected_revision", 0));

            DraftSession aliceSearch = openSearch(app, alice);
            // The query has a leading space, an @ and capitals, yet the test expects it to resolve
            // to bob_b's account.
            new CallbackRouter(1, aliceSearch, DraftSession.class, "editQuery", "editQuery(Ljava/lang/String;)V", 0, 0, 26).invoke(" @Bob_B");
            new UiActionFunction(0, aliceSearch, DraftSession.class, "find", "find()V", 0, 0, 9).invoke();
            FoundContact found = await(aliceSearch, s -> s.found != null || s.error != null).found;
            assertNotNull(found);
            assertEquals(bob.accountId, found.profile.accountId);
            new ContactActions(2, aliceSearch, found).f(ContactRequestAction.REQUEST);
            // Waits until the request has finished before Bob's session opens, so his directory
            // already holds Alice's link.
            await(aliceSearch, s -> true);

            DraftSession bobSearch = openSearch(app, bob);
            ContactLink fromAlice = null;
            // Bob's directory is scanned for the link whose peer owner is Alice; if several match,
            // the last one wins.
            for (Object link : ((ContactConnectionsUiState) bobSearch.state.d.getValue()).directory.links) {
                if (((ContactLink) link).peerOwnerId.equals(alice.accountId)) fromAlice = (ContactLink) link;
            }
            assertNotNull(fromAlice);
            new SyncerCallback(3, bobSearch, fromAlice).invoke(ContactRequestAction.ACCEPT);
            await(bobSearch, s -> true);

            // Asks the server as Alice, so the acceptance is confirmed from the requester's side
            // rather than from Bob's local state.
            JSONObject contact = backend.call("GET", "/v1/contacts/" + bob.accountId, alice.deviceToken, null);
            assertEquals("accepted", contact.getString("state"));
        }
    }

    @Test
    public void badOrUnknownUsernameShowsAnErrorAndFindsNobody() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            DraftSession search = openSearch(app, alice);
            CallbackRouter editQuery = new CallbackRouter(1, search, DraftSession.class, "editQuery", "editQuery(Ljava/lang/String;)V", 0, 0, 26);
            UiActionFunction find = new UiActionFunction(0, search, DraftSession.class, "find", "find()V", 0, 0, 9);

            editQuery.invoke("a.b");
            find.invoke();
            // Read without await: the query a.b contains a dot and is rejected before any server
            // call, so the error is already in state.
            ContactConnectionsUiState state = (ContactConnectionsUiState) search.state.d.getValue();
            assertEquals("Введите @username: 3–32 латинских буквы, цифры или _.", state.error);

            editQuery.invoke("carol_x");
            find.invoke();
            // carol_x is well formed but no account holds it, so this find does reach the server
            // and has to be awaited.
            state = await(search, s -> s.error != null || s.found != null);
            assertEquals(null, state.found);
            assertEquals("Пользователь с таким @username не найден.", state.error);
        }
    }
}
