/*
 * A one-argument function object whose behaviour is fixed by caseId at construction, with first
 * and second as captured values that f casts to the types that case expects. The cases fail queued
 * DataStore updates when the store ends, forward touch events, place a layout item at zero offset,
 * flush a reference registry, drop frame callbacks and attach a composition to a view's lifecycle.
 * Building it with objects of the wrong type for its caseId makes f throw ClassCastException.
 */
package app.chat;

import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CancellationException;

import k2.l1_2;

import la.m1_2;

import app.dispatch2.m2_2;

import app.strings.j3_2;
import app.strings.n1_2;
import app.strings.o1_2;
import app.strings.z1_2;

public final class MultiCaseLambda extends ba.l_2 implements aa.c_2 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public MultiCaseLambda(int caseId, Object first, Object second) {
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object obj) {
        // Any caseId other than 0 to 10 falls through to the default branch.
        switch (this.caseId) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Throwable cause = (Throwable) obj;
                ((StoreActionLambda) this.first).f(cause);
                // Runs the captured store lambda on the cause first; second is an x8.u_2 whose
                // field f holds the channel of queued update events.
                na.e_2 channel = (na.e_2) ((x8.u_2) this.second).f;
                channel.l(cause, false);
                Object handled;
                // Fail every update still waiting in the channel
                do {
                    // Each pass takes one element, and the loop ends at the first null, so every
                    // queued CallEvent is answered before returning.
                    Object pending = na.l_2.a(channel.f());
                    if (pending != null) {
                        CallEvent callEvent = (CallEvent) pending;
                        m1_2 response = callEvent.response;
                        // A null cause means the store ended without an error, so waiters get a
                        // CancellationException instead of a null failure.
                        Throwable failure = cause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause;
                        response.getClass();
                        // Hands each waiting CallEvent's response the failure wrapped in la.s_2,
                        // so no queued caller is left without an answer.
                        response.U(new la.s_2(failure, false));
                        handled = unit;
                    } else {
                        handled = null;
                    }
                } while (handled != null);
                return unit;
            case 1:
                MotionEvent motionEvent = (MotionEvent) obj;
                g2.d0_2 touchState = (g2.d0_2) this.second;
                // Masked action 0 is the down event, and only then does the handler's Boolean
                // result set the first object's e to Dispatching or NotDispatching. Later events
                // in the gesture are forwarded and their result ignored.
                if (motionEvent.getActionMasked() == 0) {
                    x8.u_2 archiveOperation = (x8.u_2) this.first;
                    g2.e0_2 touchHandler = touchState.a;
                    if (touchHandler == null) {
                        // Both branches fail the same way when the touch state has no handler set.
                        ba.k_2.k("onTouchEvent");
                        throw null;
                    }
                    archiveOperation.e = ((Boolean) touchHandler.f(motionEvent)).booleanValue() ? g2.c0_2.Dispatching : g2.c0_2.NotDispatching;
                } else {
                    g2.e0_2 touchHandler2 = touchState.a;
                    if (touchHandler2 != null) {
                        touchHandler2.f(motionEvent);
                    } else {
                        ba.k_2.k("onTouchEvent");
                        throw null;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                l1_2 placementScope = (l1_2) obj;
                k2.m1_2 placeable = (k2.m1_2) this.first;
                // The z value is read from the second object's state each time placement runs, not
                // captured earlier.
                float zValue = ((m.l0_2) this.second).c.g();
                placementScope.getClass();
                // The expression copies position into both the high and low 32 bits of one long;
                // with position fixed at 0 the packed value is 0.
                long position = 0;
                l1_2.a(placementScope, placeable);
                placeable.o0(j3.j_2.c(position & 0xffffffffL | position << 32, placeable.h), zValue, null);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Combines the received modifier with second via d and passes the result to
                // first's d0.
                m1.q_2 modifier = (m1.q_2) obj;
                ((m2.k0_2) this.first).d0(modifier.d((m1.q_2) this.second));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Builds a new z1_2 from first plus a c3.l_2 tagged 10 that wraps second; obj is
                // ignored.
                return new z1_2((m0.r_2) this.first, new c3.l_2(10, (n2.q0) this.second));
            case 5:
                z1_2 registry = (z1_2) this.first;
                // Holds registry.c while setting e and flushing pending values, so other code
                // locking the same object never sees a half-flushed list.
                synchronized (registry.c) {
                    registry.e = true;
                    x0.b_2 references = registry.d;
                    Object[] items = references.d;
                    int size = references.f;
                    // Only the first f slots of d are live; get() may return null for an entry,
                    // and those are skipped.
                    for (int i = 0; i < size; i++) {
                        c3.o_2 entry = (c3.o_2) ((m2_2) items[i]).get();
                        if (entry != null) {
                            m0.s_2 pendingValue = entry.b;
                            if (pendingValue != null) {
                                entry.a(pendingValue);
                                // Clearing b right after applying it means each pending value is
                                // applied only once.
                                entry.b = null;
                            }
                        }
                    }
                    registry.d.g();
                }
                // Runs outside the lock: clears the second object's observer slot b and then calls
                // e on a.
                c3.b0_2 observers = ((n2.q0) this.second).e;
                observers.b.set(null);
                observers.a.e();
                return kotlin.Unit.INSTANCE;
            case 6:
                n2.t0_2 binder = (n2.t0_2) this.first;
                n2.u0_2 callback = (n2.u0_2) this.second;
                // Removes the callback from binder.j while holding binder.h, the lock used around
                // that collection here.
                synchronized (binder.h) {
                    binder.j.remove(callback);
                }
                return kotlin.Unit.INSTANCE;
            // Unregisters the callback from the Choreographer held in first's e field.
            case 7:
                ((Choreographer) ((n2.v0_2) this.first).e).removeFrameCallback((n2.u0_2) this.second);
                return kotlin.Unit.INSTANCE;
            case 8:
                n1_2 fetchResult = (n1_2) obj;
                aa.e_2 content = (aa.e_2) this.second;
                j3_2 composition = (j3_2) this.first;
                // Does nothing once the composition's f flag is set.
                if (!composition.f) {
                    androidx.lifecycle.x_2 owner = fetchResult.c;
                    View view = fetchResult.a;
                    androidx.lifecycle.z_2 lifecycle = owner.g();
                    // h is updated before either branch, so it changes even when the lifecycle
                    // attach is deferred by a post.
                    composition.h = content;
                    // With no lifecycle attached yet, it attaches to the view owner's lifecycle;
                    // otherwise it re-sends content only while that lifecycle is at least CREATED.
                    if (composition.g == null) {
                        // Attach on the view's own thread
                        if (!ba.k_2.b(Looper.myLooper(), view.getHandler().getLooper())) {
                            // g stays null until the posted ac.a_2 runs on the view's handler
                            // thread.
                            view.post(new ac.a_2(10, composition, lifecycle));
                        } else {
                            composition.g = lifecycle;
                            lifecycle.a(composition);
                        }
                    } else if (lifecycle.d.a(androidx.lifecycle.q_2.CREATED)) {
                        w0.o_2 composer = composition.e;
                        o1_2 lifecycleLambda = new o1_2(composition, fetchResult, content);
                        composer.A(new g1.f_2(-1723985096, true, lifecycleLambda));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                n3.d0_2 positionHolder = (n3.d0_2) this.first;
                positionHolder.setPositionProvider((n3.i0_2) this.second);
                // Sets the provider before calling r, then returns a new n3.j_2.
                positionHolder.r();
                return new n3.j_2();
            case 10:
                // Places first at offset 0,0, passing second's r field and the trailing 4 through
                // unchanged.
                l1_2.n((l1_2) obj, (k2.m1_2) this.first, 0, 0, ((t1.p_2) this.second).r, 4);
                return kotlin.Unit.INSTANCE;
            default:
                // Same as case 10, but it reads C from a t1.q0.
                l1_2.n((l1_2) obj, (k2.m1_2) this.first, 0, 0, ((t1.q0) this.second).C, 4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
