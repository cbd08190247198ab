package app.chat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The live state of one signed-in account: the published FamilyRoomState, the session it belongs
 * to, and the lock and closed flag that every store write checks, so that nothing is written once
 * the account has been closed.
 */
public final class EventBus {
    public final Object lock = new Object();
    /** Set once, under [lock], when the account is closed. */
    public boolean closed;
    public AccountSession session;
    /** The account and device records of the open session; close() clears them with the session. */
    public Object account;
    public Object device;
    public final MutableStateFlow<FamilyRoomState> stateFlow;
    /** The same state as a read-only flow, as the repository's requestClient hands it out. */
    public final oa.f0_2 state;

    public EventBus(AccountSession session, FamilyRoomState initialState) {
        this.session = session;
        this.stateFlow = StateFlowKt.MutableStateFlow(initialState);
        this.state = new oa.f0_2(new oa.CasLongCounter<FamilyRoomState>(stateFlow));
    }

    /** The state as last published. */
    public FamilyRoomState snapshot() {
        return stateFlow.getValue();
    }

    public FamilyRoomState state() {
        return stateFlow.getValue();
    }

    /** The session this account runs under. */
    public AccountSession currentSession() {
        synchronized (lock) {
            return session;
        }
    }

    /** The account id of the current session. */
    public String currentOwnerId() {
        return currentSession().accountId;
    }

    /** Account of the current session; a job checks it against the session it was given. */
    public String getAccountId() {
        return currentSession().accountId;
    }

    /** Device token of the current session. */
    public String getDeviceToken() {
        return currentSession().deviceToken;
    }

    /** The published state, as the appearance and room readers take it. */
    public FamilyRoomState currentRoom() {
        return stateFlow.getValue();
    }

    /**
     * Bearer token of the current session; read per request so a refreshed token applies at once.
     * Throws once the account is closed, so a request under way is not sent without a token.
     */
    public String getCurrentToken() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("Сеанс завершён");
            }
            return session == null ? null : session.deviceToken;
        }
    }

    /** Replaces the state with reducer(state), unless the account is closed. */
    public void post(Function1<? super FamilyRoomState, ?> reducer) {
        synchronized (lock) {
            if (closed) {
                return;
            }
            stateFlow.setValue((FamilyRoomState) reducer.invoke(stateFlow.getValue()));
        }
    }

    public void publish(Function1<? super FamilyRoomState, ?> reducer) {
        post(reducer);
    }

    public void update(Function1<? super FamilyRoomState, ?> reducer) {
        post(reducer);
    }

    public Object dispatch(Function1<? super FamilyRoomState, ?> reducer) {
        post(reducer);
        return kotlin.Unit.INSTANCE;
    }

    /** Runs [work] under the lock; null when the account is already closed. */
    public Object runIfOpen(Function0<?> work) {
        synchronized (lock) {
            return closed ? null : work.invoke();
        }
    }

    /** Queues [work] to run on the main thread after the work posted before it, while the account is still open. */
    public void enqueue(Function0<?> work) {
        AccountSessionStore.post(() -> runIfOpen(work));
    }

    /** Publishes collector(state), as post does; the collector takes what it removes from the state. */
    public void collect(Function1<? super FamilyRoomState, ?> collector) {
        post(collector);
    }

    /** Runs [work] under the lock and returns its result; null when the account is already closed. */
    @SuppressWarnings("unchecked")
    public <T> T runLocked(Function0<? extends T> work) {
        synchronized (lock) {
            return closed ? null : work.invoke();
        }
    }

    /** The same as runLocked, under the name the call-journal handler (RepositoryHandler 1) uses. */
    public <T> T runGuarded(Function0<? extends T> work) {
        return runLocked(work);
    }

    /** Runs [work] under the lock and returns its result; null when the account is already closed. */
    @SuppressWarnings("unchecked")
    public <T> T mutate(Function0<? extends T> work) {
        synchronized (lock) {
            return closed ? null : work.invoke();
        }
    }

    /** Publishes reducer(state); false when the account is already closed. */
    public boolean l(Function1<? super FamilyRoomState, ?> reducer) {
        synchronized (lock) {
            if (closed) {
                return false;
            }
            stateFlow.setValue((FamilyRoomState) reducer.invoke(stateFlow.getValue()));
            return true;
        }
    }

    /** This account's owner id and private key, as the push-to-talk key agreement takes them. */
    public static final class Identity {
        public final String ownerId;
        public final String keyPair;

        public Identity(String ownerId, String keyPair) {
            this.ownerId = ownerId;
            this.keyPair = keyPair;
        }
    }

    /** The identity of the open session; throws once the account is closed. */
    public Identity identity() {
        synchronized (lock) {
            if (closed || session == null) {
                throw new IllegalStateException("Сеанс завершён");
            }
            return new Identity(session.accountId, session.privateKeyBase64);
        }
    }

    /** Throws when the account has been closed, so a long job stops between steps. */
    public void ensureOpen() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("Сеанс завершён");
            }
        }
    }

    public void checkOpen() {
        ensureOpen();
    }

    /** The same check after a failed request: a closed account stops the fallback to the cache. */
    public void onRequestFailed() {
        ensureOpen();
    }

    /** The same check, as the request path around ChatRepository.requestJson calls it. */
    public void touch() {
        ensureOpen();
    }
}
