/*
 * Holds the UI state for one owner's contact connections and runs requested actions as background
 * tasks. The state lives in mutableState and is exposed through state. launch refuses work after
 * close or while the current state reports busy; otherwise it writes a copy of the state and
 * stores the task's handle in job. performAction checks the directory, the needsRefresh flag, the
 * link's allowed actions and list membership before launching. close sets closed, calls e(null) on
 * any stored job and resets the state.
 */
package app.chat3;

import app.chat2.ContactConnections;
import app.chat2.ContactLink;
import app.chat2.ContactRequestAction;
import app.chat2.FoundContact;
import app.scope.ScopeHolder;
import app.tasks.BackgroundTask2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * @property store ActionDispatcher3
 * @property api DispatchTask
 */
public final class DraftSession implements AutoCloseable, chatui.ContactSyncer {

    /**
     * Passed to link.availableActions, so which actions are allowed depends on this owner.
     */
    public final String ownerId;

    public final ScopeHolder scope;

    public final DispatchTask api;

    public final ActionDispatcher3 store;

    public final SuspendPipeline repository;

    public final oa.u0_2 mutableState;

    public final oa.f0_2 state;

    /**
     * Set by close; while it is true, launch returns at once, which also makes performAction do
     * nothing.
     */
    public boolean closed;

    /**
     * Handle from the most recent launch. Each launch overwrites it, and close calls e(null) on
     * the last one.
     */
    public la.u1_2 job;

    public DraftSession(
            String ownerId,
            ScopeHolder scope,
            DispatchTask dispatchTask,
            ActionDispatcher3 actionDispatcher,
            SuspendPipeline repository) {

        this.ownerId = ownerId;
        this.scope = scope;
        this.api = dispatchTask;
        this.store = actionDispatcher;
        this.repository = repository;

        // Starts from a fresh ContactConnectionsUiState, the same default that close restores.
        mutableState =
                oa.l0_2.b(
                        new ContactConnectionsUiState());

        state = new oa.f0_2(mutableState);
    }

    @Override
    public final void close() {

        // Set first, so any launch call made after close returns without starting work.
        closed = true;

        la.m1_2 currentJob = job;
        if (currentJob != null) {
            currentJob.e(null);
        }

        // Replaces the current state, busy or not, with a new default value.
        mutableState.k(
                null,
                new ContactConnectionsUiState());
    }

    public final void launch(
            kotlin.jvm.functions.Function1 request) {

        if (!closed) {

            // A request made while the current state is busy is dropped, not queued.
            if (!((ContactConnectionsUiState) state.d.getValue()).busy) {

                // The state is rewritten with this copy before the task is created and started.
                mutableState.k(
                        null,
                        ContactConnectionsUiState.copy(
                                (ContactConnectionsUiState) state.d.getValue(),
                                null,
                                null,
                                null,
                                true,
                                null,
                                false,
                                39));

                // The task receives the caller's request and this session.
                BackgroundTask2 task =
                        new BackgroundTask2(
                                request,
                                this,
                                null);

                // Only the handle from this latest launch is kept; any earlier one is replaced.
                job = la.c0_2.v(
                        scope,
                        null,
                        null,
                        task,
                        3);
            }
        }
    }

    public final void performAction(
            ContactLink link,
            ContactRequestAction action) {

        Intrinsics.checkNotNullParameter(
                link,
                "link");

        Intrinsics.checkNotNullParameter(
                action,
                "action");

        ContactConnectionsUiState uiState =
                (ContactConnectionsUiState) state.d.getValue();

        ContactConnections directory =
                uiState.directory;

        // All three conditions must hold: a directory exists, it is available and no refresh is
        // pending. If any fails, the call returns silently.
        if (directory != null &&
                directory.available &&
                !uiState.needsRefresh) {

            // The action must be among those the link allows for ownerId.
            if (link.availableActions(ownerId).contains(action)) {

                FoundContact found =
                        uiState.found;

                boolean isSelectedLink =
                        Intrinsics.areEqual(
                                found != null ? found.link : null,
                                link);

                List links =
                        directory.links;

                // If uiState.found holds this link, the check passes even when directory.links
                // lacks it. If found is null, the link must appear in directory.links.
                boolean isInList =
                        isSelectedLink ||
                                links.contains(link);

                if (isInList) {
                    // The coroutine receives this session, the link and the action; launch then
                    // applies its own closed and busy checks.
                    launch(
                            new AccountDeletionCoroutine(
                                    this,
                                    link,
                                    action,
                                    null,
                                    2));
                }
            }
        }
    }
}
