package app.chat3;

import app.chat2.FoundContact;

import app.chat2.ContactInfo;
import app.chat2.ContactLink;
import app.chat2.RetryingSyncTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the profile state for one peer; version is bumped on every reset, close and connect so
 * that work started under an older version can tell it is stale.
 */
public final class PeerSession implements AutoCloseable {
    public final String ownerId;
    public final s4.a_2 repository;
    public final ActionDispatcher3 incomingFlow;
    public final ActionDispatcher3 outgoingFlow;
    public final oa.u0_2 mutableState;
    public final oa.f0_2 state;
    public long version;
    public boolean closed;
    public la.u1_2 pendingJob;

    public PeerSession(String ownerId, s4.a_2 repository, ActionDispatcher3 incomingFlow, ActionDispatcher3 outgoingFlow) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.ownerId = ownerId;
        this.repository = repository;
        this.incomingFlow = incomingFlow;
        this.outgoingFlow = outgoingFlow;
        oa.u0_2 stateFlow = oa.l0_2.b(new PeerProfileState(null, 127));
        this.mutableState = stateFlow;
        this.state = new oa.f0_2(stateFlow);
    }

    public final void reset() {
        // A reset is ignored while a removal is in progress, so the removing state is not
        // overwritten.
        if (((PeerProfileState) this.state.d.getValue()).removing) {
            return;
        }
        this.version++;
        la.m1_2 job = this.pendingJob;
        if (job != null) {
            job.e(null);
        }
        PeerProfileState defaultState = new PeerProfileState(null, 127);
        oa.u0_2 mutableState = this.mutableState;
        mutableState.getClass();
        mutableState.k(null, defaultState);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Set before cancelling, so a connectTo arriving afterwards returns early instead of
        // starting a new job.
        this.closed = true;
        this.version++;
        la.m1_2 job = this.pendingJob;
        if (job != null) {
            job.e(null);
        }
        PeerProfileState defaultState = new PeerProfileState(null, 127);
        oa.u0_2 mutableState = this.mutableState;
        mutableState.getClass();
        mutableState.k(null, defaultState);
    }

    public final void connectTo(ContactInfo contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        // No-op after close, during removal, or when the contact is this session's own owner.
        if (this.closed || ((PeerProfileState) this.state.d.getValue()).removing || contact.ownerId.equals(this.ownerId)) {
            return;
        }
        la.m1_2 job = this.pendingJob;
        if (job != null) {
            job.e(null);
        }
        // The incremented version is captured and handed to the sync task so its results can be
        // matched against the current version.
        long version = ++this.version;
        PeerProfileState updated = new PeerProfileState(contact, 122);
        oa.u0_2 mutableState = this.mutableState;
        mutableState.getClass();
        mutableState.k(null, updated);
        // Any previous job was cancelled above, so at most one sync job is referenced at a time.
        this.pendingJob = la.c0_2.v(this.repository, null, null, new RetryingSyncTask(4, version, this, contact, null), 3);
    }

    /**
     * Loads the shown contact's profile again. Nothing happens when no contact is shown; the
     * checks of connectTo (closed, removing, own owner) apply.
     */
    public final void reload() {
        ContactInfo contact = ((PeerProfileState) this.state.d.getValue()).contact;
        if (contact != null) {
            connectTo(contact);
        }
    }

    /**
     * Removes the contact link through the outgoing dispatcher (the repository's remove-contact
     * action). The state shows removing until the answer comes; then removed, or the error with
     * needsRefresh set. Ignored after close, while loading or removing, or when no contact is shown.
     */
    public final void removeContact(ContactLink link) {
        Intrinsics.checkNotNullParameter(link, "link");
        PeerProfileState current = (PeerProfileState) this.state.d.getValue();
        if (this.closed || current.contact == null || current.loading || current.removing) {
            return;
        }
        la.m1_2 job = this.pendingJob;
        if (job != null) {
            job.e(null);
        }
        long version = ++this.version;
        // removing = true and no error; details, loading, removed and needsRefresh are kept.
        this.mutableState.k(null, PeerProfileState.copy(current, null, true, null, 54));
        this.pendingJob = la.c0_2.v(this.repository, null, null, PeerContactRemoval.block(this, link, version), 3);
    }

    /** Publishes the end of a removal started under the given version, unless the session moved on. */
    /**
     * The end of a profile load started under version: the details, or the error with
     * needsRefresh set; loading ends either way. A result for an older version, or after close,
     * is dropped.
     */
    public final void finishLoad(long version, FoundContact details, String error) {
        if (this.closed || this.version != version) {
            return;
        }
        PeerProfileState current = (PeerProfileState) this.state.d.getValue();
        PeerProfileState updated = error == null
                ? new PeerProfileState(current.contact, details, false, current.removing, current.removed, false, null)
                : new PeerProfileState(current.contact, current.details, false, current.removing, current.removed, true, error);
        this.mutableState.k(null, updated);
    }

    public final void finishRemoval(long version, String error) {
        if (this.closed || this.version != version) {
            return;
        }
        PeerProfileState current = (PeerProfileState) this.state.d.getValue();
        // Success: removing = false, removed = true. Failure: removing = false, the error, and
        // needsRefresh = true, so the contact must be loaded again before another removal.
        PeerProfileState updated = error == null
                ? PeerProfileState.copy(current, null, false, null, 102)
                : PeerProfileState.copy(current, null, false, error, 22);
        this.mutableState.k(null, updated);
    }
}
