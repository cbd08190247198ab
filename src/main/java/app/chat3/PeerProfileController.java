/*
 * Owns a profile state cell and the coroutine that loads it; state is a read view of mutableState.
 * setContact and refresh change the state only while the controller is open and no load is
 * running. startLoading marks the state as loading and launches a LoadingTask in the repository
 * scope, keeping its job. close is terminal: it sets closed, cancels any running load and resets
 * the state to a fresh ProfileState.
 */
package app.chat3;

import aa.Callback;
import app.call.ServiceStepper;
import c5.LoadingTask;
import app.chat2.ProfileDraft;
import la.BuildersKt;
import la.Job;
import la.PlaybackJob;
import oa.CasCounterFactory;
import oa.CasLongCounter;
import oa.CounterView;
import s4.ScopeHolder;

public final class PeerProfileController implements AutoCloseable {
    public final CasLongCounter mutableState;
    public final ScopeHolder repository;
    public final PttTickCollector settings;
    public boolean closed;
    public PlaybackJob loadJob;
    public final DispatchTask contactSource;
    public final CounterView state;

    public PeerProfileController(ScopeHolder scopeHolder, DispatchTask dispatchTask, PttTickCollector pttTickCollector) {
        this.repository = scopeHolder;
        this.contactSource = dispatchTask;
        this.settings = pttTickCollector;
        CasLongCounter casLongCounterB = CasCounterFactory.create(new ProfileState(null, null, false, false, 63));
        this.mutableState = casLongCounterB;
        // state wraps the same cell as mutableState, so readers see every write made through k.
        this.state = new CounterView(casLongCounterB);
    }

    public final void setContact(ProfileDraft profileDraft) {
        // Calls are ignored after close or while a load is running, so a draft never replaces a
        // state that is being loaded.
        if (this.closed || ((ProfileState) state.state.getValue()).loading) {
            return;
        }
        ProfileState profileStateCopy$default = ProfileState.copy$default((ProfileState) state.state.getValue(), profileDraft, false, null, false, 21);
        CasLongCounter casLongCounter = this.mutableState;
        casLongCounter.getClass();
        // A null expected value sets the cell whatever it holds (StateFlowImpl.updateState).
        casLongCounter.k(null, profileStateCopy$default);
    }

    @Override
    public final void close() {
        // closed is set first so that later setContact and refresh calls return early;
        // startLoading has no such check of its own.
        this.closed = true;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        ProfileState profileState = new ProfileState(null, null, false, false, 63);
        CasLongCounter casLongCounter = this.mutableState;
        casLongCounter.getClass();
        casLongCounter.k(null, profileState);
    }

    public final void startLoading(Callback callback, boolean z) {
        ProfileState profileStateCopy$default = ProfileState.copy$default((ProfileState) state.state.getValue(), null, true, null, false, 19);
        CasLongCounter casLongCounter = this.mutableState;
        casLongCounter.getClass();
        casLongCounter.k(null, profileStateCopy$default);
        // The new job replaces any previous loadJob reference, so close cancels only the most
        // recent load. The controller passes itself to LoadingTask.
        this.loadJob = BuildersKt.launch$default(this.repository, null, null, new LoadingTask(callback, z, this, null), 3);
    }

    public final void refresh(boolean z) {
        if (this.closed || ((ProfileState) state.state.getValue()).loading) {
            return;
        }
        // A load starts when no contact is held yet, or when z forces it; for example,
        // refresh(false) with a contact already present does nothing.
        if (!((ProfileState) state.state.getValue()).hasContact() || z) {
            startLoading(new ServiceStepper(this, null, 6), false);
        }
    }
}
