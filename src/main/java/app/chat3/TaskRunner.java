/*
 * Runs one of seven actions, picked by kind, against the object in field e, cast per kind. It
 * returns the action's result or Unit. The actions shut down a database holder, recompute the
 * states of a set of target nodes along the ancestor path of an active node, read a value from a
 * p.i0_2, build a content-capture wrapper for a view, pause playback, start a profile save, or
 * close a peer session. Every throwable leaving a() passes through rethrow unchanged.
 */
package app.chat3;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import app.chat2.ProfileDraft;
import app.chat2.PublicProfile;

public final class TaskRunner
extends ba.i_2
implements aa.a_2 {
    public final int kind;

    public TaskRunner(int n2, Object object, Class clazz, String string, String string2, int n3, int n4, int n5) {
        super(n2, object, clazz, string, string2, n3, n4);
        this.kind = n5;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                default: {
                    w4.r_2 database = (w4.r_2)this.e;
                    qa.d_2 scope = database.a_3;
                    // The coroutine scope must be set before this runs. If it is null, ba.k_2.k is
                    // called with its name and throw null raises NullPointerException. The scope
                    // goes to la.c0_2.f before database.f runs and the connection closes.
                    if (scope == null) {
                        ba.k_2.k("coroutineScope");
                        throw null;
                    }
                    la.c0_2.f(scope, null);
                    database.f();
                    q3.b_2 connectionManager = database.d;
                    if (connectionManager == null) {
                        ba.k_2.k("connectionManager");
                        throw null;
                    }
                    ((y4.b_2) connectionManager.f).close();
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    r1.i_2 owner = (r1.i_2)this.e;
                    k.j0_2 pending = owner.c;
                    k.j0_2 targets = owner.d;
                    r1.p_2 manager = owner.a;
                    r1.d0_2 active = manager.f();
                    // With no active node from manager.f, every target in the set is marked
                    // Inactive without walking any tree.
                    if (active == null) {
                        // Every remaining target becomes inactive.
                        Object[] elements = targets.b;
                        long[] metadata = targets.a;
                        // Each metadata long covers eight slots, one byte per slot. Only slots
                        // whose byte is below 128 are visited, and the element for a slot sits at
                        // group*8+slot.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots for each group before lastIndex and 7 for the
                                    // group at lastIndex. This is because ~(group-lastIndex)>>>31
                                    // is 0 while group-lastIndex is negative and 1 when it is 0.
                                    // The break below then ends the scan.
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((r1.g_2) elements[(group << 3) + slot]).W(r1.a0_2.Inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (active.q) {
                        // A pending active node has W0 run before its state is read through V0.
                        if (pending.c(active)) {
                            active.W0();
                        }
                        r1.a0_2 state = active.V0();
                        if (!active.d.q) {
                            j2.a_2.c("visitAncestors called on an unattached node");
                        }
                        m1.p_2 node = active.d;
                        m2.k0_2 layoutNode = m2.k_2.v(active);
                        int depth = 0;
                        while (layoutNode != null) {
                            // A layout node's own nodes are walked only when its aggregate flags
                            // include a 0x1400 bit. Otherwise the walk jumps straight to the
                            // parent.
                            if ((layoutNode.J.f.g & 0x1400) != 0) {
                                for (; node != null; node = node.h) {
                                    int flags = node.f;
                                    if ((flags & 0x1400) != 0) {
                                        if ((flags & 0x400) != 0) {
                                            // depth counts the nodes carrying the 0x400 bit met so
                                            // far on the way up from the active node.
                                            depth++;
                                        }
                                        if (node instanceof r1.g_2 && targets.c(node)) {
                                            // A target met at depth 0 or 1 takes the active node's
                                            // state. One met after a second 0x400 node gets
                                            // ActiveParent. Handled targets leave the set, so the
                                            // sweep below does not touch them.
                                            if (depth <= 1) {
                                                ((r1.g_2) node).W(state);
                                            } else {
                                                ((r1.g_2) node).W(r1.a0_2.ActiveParent);
                                            }
                                            targets.l(node);
                                        }
                                    }
                                }
                            }
                            layoutNode = layoutNode.u();
                            if (layoutNode != null) {
                                m2.i1_2 nodes = layoutNode.J;
                                if (nodes != null) {
                                    node = nodes.e;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Targets that were not ancestors of the focused node become inactive.
                        Object[] elements = targets.b;
                        long[] metadata = targets.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((r1.g_2) elements[(group << 3) + slot]).W(r1.a0_2.Inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // After the updates, manager.c() is called when there is no active node or
                    // when manager.c reports Inactive.
                    if (manager.f() == null || manager.c.V0() == r1.a0_2.Inactive) {
                        manager.c();
                    }
                    // Both sets are cleared and owner.e is reset, so the next run starts empty.
                    pending.b();
                    targets.b();
                    owner.e = false;
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    return r1.d0_2.Y0(((p.i0_2)this.e).y);
                }
                case 3: {
                    View view = (View)this.e;
                    int sdk = Build.VERSION.SDK_INT;
                    // a4.a_2.f runs only from API 30, and a session is looked up only from API 29.
                    // Null is returned below 29 or when the view has no session.
                    if (sdk >= 30) {
                        a4.a_2.f(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = q2.a_2.a(view);
                        if (session != null) {
                            return new m0.k_2(session, view);
                        }
                    }
                    return null;
                }
                case 2: {
                    ((VoicePlaybackManager)this.e).pauseAndReleaseActive();
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    PeerProfileController viewModel = (PeerProfileController)this.e;
                    ProfileState state = (ProfileState) viewModel.state.d.getValue();
                    if (!viewModel.closed) {
                        boolean saving = state.saving;
                        ProfileDraft draft = state.draft;
                        // A save starts only when the controller is open, not already saving, the
                        // state is valid, normalizing the draft does not fail, nothing was
                        // submitted yet and a profile is loaded.
                        if (!saving && state.isValid()) {
                            Object result;
                            try {
                                // A throw here is caught and turned into result through c8.b_2.q,
                                // which then stops the save at the Result.Failure check.
                                result = draft.normalized();
                            } catch (Throwable failure) {
                                result = c8.b_2.q(failure);
                            }
                            if (!(result instanceof kotlin.Result.Failure) && !state.submitted) {
                                PublicProfile profile = state.profile;
                                if (profile != null) {
                                    // The draft is normalized again, and that copy goes to the
                                    // save task.
                                    ProfileDraft validated = draft.normalized();
                                    viewModel.startLoading(new ProfileSaveTask(viewModel, validated, profile, null, 3), true);
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 0: {
                    ((PeerSession)this.e).close();
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // The unchecked cast to T inside rethrow is erased. The original throwable, checked or
            // not, therefore leaves a() unwrapped, and rethrow never returns.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
