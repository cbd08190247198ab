/*
 * Dispatches one of twelve actions by a branch number, reading up to three untyped slots and
 * casting them to that case's types. Cases 0 to 5 serve screen events: opening the system settings
 * screen that matches a call readiness value, starting a load, choosing a contact, running a
 * message action, starting the accept timer of a call and reloading a profile. The later cases
 * work on objects handed in from UI and system code, such as resuming queued requests, sheet and
 * popup handling, unregistering a network callback, swapping composer fields around a change list
 * and building an x.j_2. The whole switch runs inside a try that passes any throwable on unchanged
 * through sneakyThrow. Most cases return Unit, while case 7 returns TRUE and the default case
 * returns a new x.j_2.
 */
package app.chat3;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.call.CallReadiness;
import app.call.DismissTask;
import app.chat2.ActiveCall;
import app.chat2.CallInvite;
import app.chat2.CallTimerTask;
import app.chat2.ContactInfo;
import app.chat2.InviteStatus;
import app.state.LoadResultCallback;
import app.tracking.ContactProximity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.NoSuchElementException;

/**
 * The branch fixed at construction selects the case in invoke.
 */
public class DispatchAction2 implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass slot values of the types the chosen case casts to, or invoke fails with
     * a ClassCastException.
     */
    public DispatchAction2(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Any throwable from any case, checked or not, leaves as the same object through
        // sneakyThrow.
        try {
            switch (this.branch) {
                case 0:
                    {
                        CallReadiness readiness = (CallReadiness) this.first;
                        Context context = (Context) this.second;
                        Function0 onFailure = (Function0) this.third;
                        Unit unit = Unit.INSTANCE;
                        Object outcome;
                        try {
                            Intent intent;
                            // Each readiness value opens the settings screen that can fix it: the
                            // call notification channel, full-screen intent permission, app
                            // notifications, or app details for READY; any other value throws
                            // b9.p_2, which the catch below turns into onFailure.
                            switch (readiness) {
                                case CALL_CHANNEL_BLOCKED:
                                    intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                                            .putExtra("android.provider.extra.CHANNEL_ID", "klavsutshub-audio-calls-v3");
                                    break;
                                case FULL_SCREEN_INTENT_DENIED:
                                    intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                                            Uri.parse("package:" + context.getPackageName()));
                                    break;
                                case NOTIFICATIONS_DISABLED:
                                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                                    break;
                                case READY:
                                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                            Uri.parse("package:" + context.getPackageName()));
                                    break;
                                default:
                                    throw new b9.p_2();
                            }
                            // If no activity handles the intent, startActivity throws, and the
                            // catch routes it to onFailure instead of the caller.
                            context.startActivity(intent);
                            outcome = unit;
                        } catch (Throwable error) {
                            outcome = c8.b_2.q(error);
                        }
                        if (m9.m_2.a(outcome) != null) {
                            onFailure.invoke();
                        }
                        return unit;
                    }
                case 1:
                    {
                        Function1 onLoad = (Function1) this.first;
                        MutableState loading = (MutableState) this.second;
                        MutableState error = (MutableState) this.third;
                        // Loading is set and the old error cleared before onLoad runs, and the
                        // callback handed to it wraps the same two states; the break leads to the
                        // shared Unit return.
                        loading.setValue(Boolean.TRUE);
                        error.setValue(null);
                        onLoad.invoke(new LoadResultCallback(loading, error, 1));
                        break;
                    }
                case 2:
                    {
                        Function1 onSelect = (Function1) this.first;
                        ContactProximity contactProximity = (ContactProximity) this.second;
                        ((MutableState) this.third).setValue(Boolean.FALSE);
                        onSelect.invoke(contactProximity.contactId);
                        break;
                    }
                case 3:
                    {
                        MessageAction action = (MessageAction) this.first;
                        Function1 onAction = (Function1) this.second;
                        MutableState reactionsOpen = (MutableState) this.third;
                        // React toggles the reaction panel here; every other action goes to
                        // onAction.
                        if (action == MessageAction.React) {
                            reactionsOpen.setValue(!(Boolean) reactionsOpen.getValue());
                        } else {
                            onAction.invoke(action);
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        CallSessionModel model = (CallSessionModel) this.first;
                        CallInvite invite = (CallInvite) this.second;
                        ((MutableState) this.third).setValue(null);
                        CallUiState value = (CallUiState) model.state.d.getValue();
                        // The timer only starts for a live call: model not released, and the call
                        // not closing, ended, failed or declined.
                        if (!model.released && !value.closing && !value.ended && !value.failed && !value.declined) {
                            ContactInfo contact = value.contact;
                            // The contact's owner must match the invite's owner; with no contact,
                            // the check only passes if the invite's owner id is also null.
                            if (Intrinsics.areEqual(contact != null ? contact.ownerId : null, invite.ownerId)) {
                                ActiveCall activeCall = value.activeCall;
                                // The active call must hold this same invite, and the invite must
                                // be ACCEPTED, before the state is copied into stateFlow and a
                                // CallTimerTask with acceptDelayMs is stored as acceptJob.
                                if (Intrinsics.areEqual(activeCall != null ? activeCall.invite : null, invite) && invite.status == InviteStatus.ACCEPTED) {
                                    long acceptDelayMs = model.acceptDelayMs;
                                    oa.u0_2 stateFlow = model.stateFlow;
                                    CallUiState updated = CallUiState.copy(value, null, true, null, 55);
                                    stateFlow.k(null, updated);
                                    model.acceptJob = la.c0_2.v(model.scope, null, null, new CallTimerTask(5, acceptDelayMs, model, invite, null), 3);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        PeerProfileController loader = (PeerProfileController) this.first;
                        State loadState = (MutableState) this.second;
                        MutableState command = (MutableState) this.third;
                        // A failed profile load asks for a full "reload" through the command
                        // state; otherwise the loader refreshes with false.
                        if (((ProfileState) loadState.getValue()).hasFailed()) {
                            command.setValue("reload");
                        } else {
                            loader.refresh(false);
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        r.i_2 node = (r.i_2) this.first;
                        r.n3_2 target = (r.n3_2) this.second;
                        r.d_2 request = (r.d_2) this.third;
                        r.a_2 requests = node.w;
                        Unit unit;
                        int flag;
                        // Works from the end of the request vector: each last request whose bounds
                        // are null, or for which S0 returns true, is removed and resumed with
                        // Unit; the loop stops at an empty vector or at the first request whose
                        // non-null bounds make S0 return false.
                        while (true) {
                            x0.b_2 vector = requests.a;
                            int size = vector.f;
                            unit = Unit.INSTANCE;
                            flag = 1;
                            if (size == 0) {
                                break;
                            }
                            if (size == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            size--;
                            s1.c_2 bounds = (s1.c_2) ((r.g_2) vector.d[size]).a_3.a();
                            if (bounds == null ? false : !r.i_2.S0(node, bounds, 0L, 0L, 3)) {
                                break;
                            }
                            x0.b_2 current = requests.a;
                            ((r.g_2) current.k(current.f - 1)).b.resumeWith(unit);
                        }
                        // With flag fixed at 1, node.x is cleared only when node.v yields non-null
                        // bounds for which S0 returns true.
                        if (node.x) {
                            s1.c_2 bounds = (s1.c_2) node.v.a();
                            if ((bounds == null || !r.i_2.S0(node, bounds, 0L, 0L, 3) ? 0 : flag) != 0) {
                                node.x = false;
                            }
                        }
                        // The result of Q0 for this request is stored in target.e whether or not
                        // any request was resumed.
                        target.e = r.i_2.Q0(node, request, 0L);
                        return unit;
                    }
                case 7:
                    {
                        t0.s3_2 sheetState = (t0.s3_2) this.first;
                        CoroutineScope scope = (CoroutineScope) this.second;
                        t0.s3_2 targetSheet = (t0.s3_2) this.third;
                        // When sheetState.d.d.f reports TRUE for Expanded, a t0.v1_2 for
                        // targetSheet goes to la.c0_2.v; TRUE is returned in every case.
                        if ((Boolean) sheetState.d.d.f(t0.t3_2.Expanded)) {
                            la.c0_2.v(scope, null, null, new t0.v1_2(targetSheet, null, 6), 3);
                        }
                        return Boolean.TRUE;
                    }
                case 8:
                    {
                        t0.o5_2 popupState = (t0.o5_2) this.first;
                        CoroutineScope scope = (CoroutineScope) this.second;
                        MutableState shown = (MutableState) this.third;
                        // Only when popupState.b() is true is a DismissTask handed to la.c0_2.v
                        // and the shown flag cleared; otherwise nothing changes.
                        if (popupState.b()) {
                            la.c0_2.v(scope, null, null, new DismissTask(popupState, null, 11), 3);
                            shown.setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        ba.s_2 registered = (ba.s_2) this.first;
                        ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                        j6.x0_2 networkCallback = (j6.x0_2) this.third;
                        // The callback is unregistered only while registered.d is true, since
                        // ConnectivityManager rejects a callback it does not hold.
                        if (registered.d) {
                            q5.w_2.e().a(u5.i_2.a, "NetworkRequestConstraintController unregister callback");
                            connectivityManager.unregisterNetworkCallback(networkCallback);
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        w0.e0_2 composer = (w0.e0_2) this.first;
                        a1.a_2 changeList = (a1.a_2) this.second;
                        z0.g_2 provider = (z0.g_2) this.third;
                        // Saves the writer's change list, the composer's G, o and v and the
                        // writer's e flag, swaps in the given change list and provider, and
                        // restores every saved value before the throwable leaves.
                        a1.b_2 writer = composer.M;
                        a1.a_2 savedChangeList = writer.b;
                        z0.g_2 savedProvider;
                        int[] savedInts;
                        k.v_2 savedMap;
                        Throwable pending;
                        Throwable failure;
                        // The labelled block lets a failure after the composer fields were saved
                        // jump straight to the full restore, while the outer catch only has to
                        // restore writer.b.
                        restore: {
                            boolean savedFlag;
                            try {
                                writer.b = changeList;
                                savedProvider = composer.G;
                                savedInts = composer.o;
                                savedMap = composer.v;
                                composer.o = null;
                                composer.v = null;
                                try {
                                    composer.G = provider;
                                    savedFlag = writer.e;
                                } catch (Throwable error) {
                                    pending = error;
                                    break restore;
                                }
                            } catch (Throwable error) {
                                failure = error;
                                writer.b = savedChangeList;
                                throw failure;
                            }
                            try {
                                writer.e = false;
                                throw null;
                            } catch (Throwable error) {
                                try {
                                    // The writer flag is restored first, and the same throwable
                                    // goes on to the composer restore below.
                                    writer.e = savedFlag;
                                    throw error;
                                } catch (Throwable rethrown) {
                                    pending = rethrown;
                                }
                            }
                        }
                        try {
                            // Composer fields are put back before the pending throwable is
                            // rethrown, and writer.b is restored last, in the reverse order of
                            // saving.
                            composer.G = savedProvider;
                            composer.o = savedInts;
                            composer.v = savedMap;
                            throw pending;
                        } catch (Throwable error) {
                            failure = error;
                        }
                        writer.b = savedChangeList;
                        throw failure;
                    }
                default:
                    {
                        w0.v_2 layoutState = (w0.v_2) this.first;
                        x.u_2 lazyState = (x.u_2) this.second;
                        x.c_2 itemContent = (x.c_2) this.third;
                        // Reads the current layout value and pairs it with the lazy state's stored
                        // value in a d2.a_2, so a new x.j_2 is built on every call.
                        x.h_2 value = (x.h_2) layoutState.getValue();
                        d2.a_2 keyIndex = new d2.a_2((ga.g_2) ((y.j0_2) lazyState.e.e).getValue(), value);
                        return new x.j_2(lazyState, value, itemContent, keyIndex);
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Constructor for branch 10; the w0.r0 argument is not stored.
     */
    public DispatchAction2(w0.e0_2 composer, a1.a_2 changeList, z0.g_2 provider, w0.r0 unused) {
        this.branch = 10;
        this.first = composer;
        this.second = changeList;
        this.third = provider;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...), because the method never returns
        // normally.
        throw (T) thrown;
    }
}
