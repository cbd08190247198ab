package app.ui.dialog;

import app.call.TaskStepper;

import app.chat2.ChatCoroutine;

import la.BuildersKt;

import kotlin.Unit;

import p.EditPayload;
import p.MutationLock;

import r9.CoroutineSingletons;

import s9.SuspendLambda;

import w0.Composer;
import w0.MutableState;
import w0.ScopeUpdateScope;
import w0.Composables;

import g1.ButtonColors;

/**
 * Runs device sessions under a MutationLock and renders the active one's content through the
 * ButtonColors dependency.
 */
public final class SessionController implements SessionAction {
    public final ButtonColors dependency;
    public final MutationLock lock;
    public final MutableState state;

    public SessionController(ButtonColors dependency) {
        this.dependency = dependency;
        this.lock = new MutationLock();
        // Starts as null, which showContent treats as no active session.
        this.state = Composables.z(null);
    }

    @Override
    public final Object runSession(DeviceSession session, SuspendLambda continuation) {
        SessionHandle handle = new SessionHandle(session);
        // Each run wraps the session in a fresh handle, so a close on one run cannot signal
        // another.
        TaskStepper stepper = new TaskStepper(this, handle, null, 3);
        EditPayload payload = EditPayload.Default;
        MutationLock lock = this.lock;
        lock.getClass();
        // The work runs through ChatCoroutine with the shared lock, so sessions started on this
        // controller are serialised.
        Object result = BuildersKt.h(new ChatCoroutine(payload, lock, stepper, null), continuation);
        // Passes the suspension marker back unchanged so the caller suspends too; Unit is returned
        // only on completion.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void showContent(aa.Function0 content, Composer composer, int changed) {
        composer.c0(723898654);
        // Bit 32 marks this controller as changed and 16 as unchanged, merged into the caller's
        // flags.
        int bits = (composer.f(this) ? 32 : 16) | changed;
        // When nothing changed and skipping is allowed, the body is skipped and composer.V runs
        // instead.
        if (composer.S(bits & 1, (bits & 0x13) != 18)) {
            SessionHandle value = (SessionHandle) state.getValue();
            // Nothing is rendered while no session is active.
            if (value == null) {
                ScopeUpdateScope updateScope = composer.t();
                if (updateScope != null) {
                    // The early return skips the later restart registration, so kind 0 must be set
                    // here or recomposition stops.
                    updateScope.d = new PanelContent(this, content, changed, 0);
                    return;
                }
                return;
            }
            DeviceSession session = value.session;
            Integer flags = 384;
            // The constant 384 is passed unchanged as the flags argument.
            dependency.g(value, session, content, composer, flags);
        } else {
            composer.V();
        }
        ScopeUpdateScope updateScope = composer.t();
        if (updateScope != null) {
            updateScope.d = new PanelContent(this, content, changed, 1);
        }
    }
}
