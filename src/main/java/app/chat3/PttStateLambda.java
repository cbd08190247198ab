/*
 * Runs one of four bodies picked by kind as a one-argument callback, reusing the same four fields
 * with a different meaning for each kind. Kind 0 manages a poller job kept in a state holder. Kind
 * 1 draws an item only when a visibility check returns true, mirroring it when enabled. Kind 2
 * handles a Throwable for a worker and ends an async trace section, and any other kind builds a
 * t0.s3_2 from the sheet value.
 */
package app.chat3;

import android.os.Build;
import android.os.Trace;

// One class for several small callbacks; kind selects which body runs.
public final class PttStateLambda implements aa.c_2 {
    /**
     * Set only by the constructors: the general one takes it as given, and the other two fix 0 or
     * 3.
     */
    public final int kind;
    public final Object owner;
    public final boolean enabled;
    public final Object state;
    public final Object target;

    public PttStateLambda(Object owner, boolean enabled, Object state, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0: {
                la.y_2 scope = (la.y_2) this.owner;
                w0.w0_2 jobState = (w0.w0_2) this.state;
                x.u_2 pollTarget = (x.u_2) this.target;
                boolean it = (Boolean) obj;
                // On false, e(null) is called on any stored job before the replacement poller is
                // stored.
                if (!it) {
                    la.f1_2 runningJob = (la.f1_2) jobState.getValue();
                    if (runningJob != null) {
                        runningJob.e(null);
                    }
                }
                la.f1_2 currentJob;
                // Start a new poll unless one is already active for the "on" state.
                if (!it || (currentJob = (la.f1_2) jobState.getValue()) == null || !currentJob.a()) {
                    jobState.setValue(la.c0_2.v(scope, null, null, new ItemPoller(pollTarget, it, this.enabled, null), 3));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                aa.a_2 isVisible = (aa.a_2) this.owner;
                t1.f_2 drawItem = (t1.f_2) this.state;
                t1.n_2 drawStyle = (t1.n_2) this.target;
                m2.m0_2 drawWithCache = (m2.m0_2) obj;
                // a() is called on the cache scope before its draw scope d is used.
                drawWithCache.a();
                v1.b_2 drawScope = drawWithCache.d;
                if ((Boolean) isVisible.a()) {
                    if (this.enabled) {
                        // Mirror horizontally around the pivot before drawing.
                        long pivot = drawScope.Y();
                        v1.DrawContext drawContext = (v1.DrawContext) drawScope.e;
                        // The state from o() is saved before the scale and handed back to c.l_2.x
                        // in finally, so it is restored even when the draw throws.
                        long savedState = drawContext.o();
                        drawContext.j().l();
                        try {
                            ((m8.c_2) drawContext.e).r(-1.0f, 1.0f, pivot);
                            drawScope.e(drawItem, drawStyle);
                        } finally {
                            c.l_2.x(drawContext, savedState);
                        }
                    } else {
                        drawScope.e(drawItem, drawStyle);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                q5.v_2 worker = (q5.v_2) this.owner;
                String str = (String) this.state;
                r5.g0_2 runInfo = (r5.g0_2) this.target;
                Throwable cause = (Throwable) obj;
                if (cause instanceof r5.w_2) {
                    int stopReason = ((r5.w_2) cause).d;
                    // Only a value of -256 is replaced, so the first stop reason stored wins; a
                    // later r5.w_2, or any other Throwable, leaves it unchanged.
                    worker.c_3.compareAndSet(-256, stopReason);
                }
                if (this.enabled && str != null) {
                    q5.j_2 tracer = runInfo.e.m;
                    // The cookie is the hash of runInfo.a_3, so the same run always yields the
                    // same cookie.
                    int cookie = runInfo.a_3.hashCode();
                    tracer.getClass();
                    // API 29 and newer end the section through l5.a_2.b. Older versions look up
                    // Trace.asyncTraceEnd by reflection once, cache the Method in da.a_2.d and
                    // report any failure through da.a_2.s instead of throwing.
                    if (Build.VERSION.SDK_INT >= 29) {
                        l5.a_2.b(cookie, da.a_2.N(str));
                    } else {
                        String sectionName = da.a_2.N(str);
                        try {
                            if (da.a_2.d == null) {
                                da.a_2.d = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                            }
                            da.a_2.d.invoke(null, Long.valueOf(da.a_2.a_3), sectionName, Integer.valueOf(cookie));
                        } catch (Exception exception) {
                            da.a_2.s("asyncTraceEnd", exception);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                aa.a_2 firstAction = (aa.a_2) this.owner;
                aa.a_2 secondAction = (aa.a_2) this.state;
                aa.c_2 callback = (aa.c_2) this.target;
                t0.t3_2 sheetValue = (t0.t3_2) obj;
                // No side effects; a new t0.s3_2 is built on each call, with enabled passed first.
                return new t0.s3_2(this.enabled, firstAction, secondAction, sheetValue, callback);
            }
        }
    }

    public PttStateLambda(la.y_2 scope, w0.w0_2 jobState, x.u_2 pollTarget, boolean enabled) {
        this.kind = 0;
        this.owner = scope;
        this.state = jobState;
        this.target = pollTarget;
        this.enabled = enabled;
    }

    public PttStateLambda(boolean enabled, aa.a_2 firstAction, aa.a_2 secondAction, aa.c_2 callback) {
        this.kind = 3;
        this.enabled = enabled;
        this.owner = firstAction;
        this.state = secondAction;
        this.target = callback;
    }
}
