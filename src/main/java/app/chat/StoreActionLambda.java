/*
 * A one-argument function object whose action is chosen by caseId, applying f's argument to one
 * captured target. Case 0 runs when an ActionCoroutine store finishes: it records any failure in
 * the store's state and closes its connection. Other cases forward touch and pointer events,
 * propagate alignment lines and window-inset rulers during layout, copy graphics-layer properties,
 * flush and prune a reference registry, prune a node tree, and cancel work on failure. Most cases
 * return Unit, but some return TRUE, a traversal decision or another object, as their caller
 * expects.
 */
package app.chat;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import androidx.lifecycle.z0_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.d2_2;
import k2.e2_2;
import k2.f2_2;
import k2.g2_2;

import app.dispatch2.j2_2;
import app.dispatch2.m2_2;
import app.dispatch2.n1_2;

import app.strings.s1_2;
import app.strings.v1_2;
import app.strings.w1_2;
import app.strings.z1_2;

import r.l3_2;

import w0.k2_2;

public final class StoreActionLambda extends ba.l_2 implements aa.c_2 {
    public final int caseId;
    public final Object target;

    public StoreActionLambda(int caseId, Object target) {
        super(1);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object f(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        // Any caseId other than 0 to 24 falls through to the default pointer-event branch.
        switch (this.caseId) {
            case 0:
                Throwable cause = (Throwable) obj;
                ActionCoroutine store = (ActionCoroutine) this.target;
                // A null cause leaves state untouched, and only a non-null Throwable is stored as
                // ClosedState; the connection check below runs either way.
                if (cause != null) {
                    store.state.d(new ClosedState(cause));
                }
                // Close the connection only if it was ever opened
                if (store.connection.e != m9.q_2.a) {
                    ((StoreConnection) store.connection.getValue()).close();
                }
                return unit;
            case 1:
                MotionEvent motionEvent = (MotionEvent) obj;
                g2.e0_2 touchHandler = ((g2.d0_2) this.target).a;
                // The handler's result is ignored here for every action, unlike MultiCaseLambda
                // case 1.
                if (touchHandler != null) {
                    touchHandler.f(motionEvent);
                    return unit;
                }
                ba.k_2.k("onTouchEvent");
                throw null;
            case 2:
                g2.o0_2 componentState = (g2.o0_2) this.target;
                // Passes obj to the waiting f through l if one is set, then clears f whether or
                // not it was set.
                la.k_2 continuation = componentState.f;
                if (continuation != null) {
                    continuation.l((Throwable) obj);
                }
                componentState.f = null;
                return unit;
            case 3:
                m2.a_2 layoutOwner = (m2.a_2) obj;
                m2.l0_2 alignmentLines = (m2.l0_2) this.target;
                // An O() of Integer.MAX_VALUE makes this owner be skipped entirely.
                if (layoutOwner.O() == Integer.MAX_VALUE) {
                    return unit;
                }
                // When the alignment data's b flag is set, A() runs before its map i is read.
                if (layoutOwner.a().b) {
                    layoutOwner.A();
                }
                // Copies each line and its position from the owner's own map into alignmentLines,
                // measured at the owner's q() coordinator.
                for (Map.Entry entry : (Set<Map.Entry>) layoutOwner.a().i.entrySet()) {
                    m2.l0_2.a(alignmentLines, (k2.a_2) entry.getKey(), ((Number) entry.getValue()).intValue(), layoutOwner.q());
                }
                // Starts at the coordinator after q() and follows v, re-adding each coordinator's
                // lines until it reaches alignmentLines' owner; ba.k_2.c is applied to every link
                // before it is used.
                n1_2 coordinator = layoutOwner.q().v;
                ba.k_2.c(coordinator);
                // Walk up to the owner of the alignment lines
                while (!coordinator.equals(((m2.a_2) alignmentLines.a).q())) {
                    for (k2.a_2 line : (Set<k2.a_2>) alignmentLines.b(coordinator).keySet()) {
                        m2.l0_2.a(alignmentLines, line, alignmentLines.c(coordinator, line), coordinator);
                    }
                    coordinator = coordinator.v;
                    ba.k_2.c(coordinator);
                }
                return unit;
            // Adds obj to the target collection and reports TRUE.
            case 4:
                ((x0.b_2) this.target).b((m1.o_2) obj);
                return Boolean.TRUE;
            // Passes obj to the target's Z and returns Unit.
            case 5:
                ((m2.k0_2) this.target).Z((j3.c_2) obj);
                return unit;
            case 6:
                s1.c_2 inputEvent = (s1.c_2) obj;
                m1.p_2 modifierNode = (m3.o_2) this.target;
                // Launches an a0.i_2 on the node's E0() scope only while its q flag is set;
                // otherwise the event is dropped.
                if (modifierNode.q) {
                    la.c0_2.v(modifierNode.E0(), null, null, new a0.i_2(modifierNode, inputEvent, null, 20), 3);
                }
                return unit;
            case 7:
                // Returns X0 of the target's a; this result, not Unit, goes back to the caller.
                return ((r1.d0_2) obj).X0(((r1.f_2) this.target).a);
            case 8:
                m2.p0 placementScope = (m2.p0) obj;
                n2.w_2 ownerView = ((n2.m_2) this.target).s;
                // Skips all ruler placement while the insets listener's j value is zero or below.
                if (ownerView.getInsetsListener().j.g() <= 0) {
                    return unit;
                }
                k.v_2 defaults = f2_2.a;
                placementScope.d = true;
                m2.r0 layoutNode = placementScope.g;
                k2.b0_2 coordinates = layoutNode.z0();
                // Only when e equals that constant are e and f filled in from the coordinates.
                if (j3.j_2.a(placementScope.e, 9223372034707292159L)) {
                    placementScope.e = q5.j0_2.Y(coordinates.c(0L));
                    placementScope.f = coordinates.H();
                }
                layoutNode.E0().K.b();
                long size = coordinates.H();
                k.i0_2 insetValues = ownerView.getInsetsListener().i_3;
                // size holds the width in its high 32 bits and the height in its low 32 bits. For
                // example, 0x0000043800000960 gives a width of 1080 and a height of 2400.
                int width = (int) (size >> 32);
                int height = (int) (size & 0xffffffffL);
                // The rulers' c and d sides are set on every pass, while the insets' f and g
                // extras are set only when their b value is true.
                for (d2_2 ruler : f2_2.b) {
                    Object insets = insetValues.g(ruler);
                    ba.k_2.c(insets);
                    g2_2 insetsState = (g2_2) insets;
                    e2_2 rulerPair = (e2_2) ruler;
                    f2_2.a(placementScope, rulerPair.c, insetsState.h, width, height);
                    if (((Boolean) insetsState.b.getValue()).booleanValue()) {
                        f2_2.a(placementScope, insetsState.f, insetsState.j, width, height);
                        f2_2.a(placementScope, insetsState.g, insetsState.k, width, height);
                    }
                    f2_2.a(placementScope, rulerPair.d, insetsState.i, width, height);
                }
                k.e0_2 boundsStates = ownerView.getInsetsListener().k;
                // Bounds rulers are placed only when boundsStates.i() is true.
                if (!boundsStates.i()) {
                    return unit;
                }
                k1.s_2 boundsRulers = ownerView.getInsetsListener().l;
                Object[] states = boundsStates.a;
                int count = boundsStates.b;
                // states and boundsRulers are matched by index, so both must keep the same order.
                // Each Rect's left, top, right and bottom go to that ruler's b, d, c and a.
                for (int i = 0; i < count; i++) {
                    k2_2 state = (w0.w0_2) states[i];
                    k2.v_2 boundsRuler = (k2.v_2) boundsRulers.get(i);
                    Rect rect = (Rect) state.getValue();
                    placementScope.a(boundsRuler.b(), rect.left);
                    placementScope.a(boundsRuler.d(), rect.top);
                    placementScope.a(boundsRuler.c(), rect.right);
                    placementScope.a(boundsRuler.a(), rect.bottom);
                }
                return unit;
            case 9:
                return ((k.k_2) this.target).a(((u2.p_2) obj).f);
            case 10:
                return n2.l0_2.c((u2.p_2) obj, (Resources) this.target);
            case 11:
                // Builds a d.d_2 tagged 12 around the target; obj is ignored.
                return new d.d_2(12, (s1_2) this.target);
            case 12:
                // The static flag v1_2.b lets this send run only once across all instances,
                // however often f is called.
                if (v1_2.b.compareAndSet(false, true)) {
                    ((na.e_2) this.target).i(unit);
                }
                return unit;
            case 13:
                v1.d_2 drawScope = (v1.d_2) obj;
                w1_2 drawOwner = (w1_2) this.target;
                t1.s_2 canvas = drawScope.C().j();
                aa.e_2 drawBlock = drawOwner.g;
                // Draws only when the owner has a draw block, passing it the current canvas and
                // the scope's f.
                if (drawBlock != null) {
                    drawBlock.e(canvas, (w1.b_2) drawScope.C().f);
                }
                return unit;
            case 14:
                c3.o_2 reference = (c3.o_2) obj;
                m0.s_2 pendingValue = reference.b;
                // Applies and clears any pending value before the reference leaves the registry.
                if (pendingValue != null) {
                    reference.a(pendingValue);
                    reference.b = null;
                }
                z1_2 registry = (z1_2) this.target;
                x0.b_2 references = registry.d;
                Object[] items = references.d;
                int itemCount = references.f;
                int index = 0;
                // Linear search over the first f live slots for the first slot equal to reference,
                // compared with ba.k_2.b. index ends at -1 when nothing matches, and then no slot
                // is removed.
                while (true) {
                    if (index >= itemCount) {
                        index = -1;
                        break;
                    }
                    if (ba.k_2.b((m2_2) items[index], reference)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    references.k(index);
                }
                // Once the live count f reaches zero, the registry's b has a() called.
                if (registry.d.f == 0) {
                    registry.b.a();
                }
                return unit;
            // Calls cancel(false) on the target.
            case 15:
                ((b8.a_2) this.target).cancel(false);
                return unit;
            case 16:
                p1.e_2 treeNode = (p1.e_2) obj;
                // A node whose d.q is false is skipped together with its subtree, and its s and r
                // are left as they are.
                if (!treeNode.d.q) {
                    return j2_2.SkipSubtreeAndContinueTraversal;
                }
                p1.e_2 child = treeNode.s;
                // The child in s is handled by a new case-16 lambda on the same target, and
                // m2.k_2.B walks further only if that child returns ContinueTraversal.
                if (child != null) {
                    StoreActionLambda storeActionLambda = new StoreActionLambda(16, (m8.c_2) this.target);
                    if (storeActionLambda.f(child) == j2_2.ContinueTraversal) {
                        m2.k_2.B(child, storeActionLambda);
                    }
                }
                // Clears both s and r on every node that is visited before traversal continues.
                treeNode.s = null;
                treeNode.r = null;
                return j2_2.ContinueTraversal;
            case 17:
                m2.m0_2 scope = (m2.m0_2) obj;
                ((l3_2) this.target).f(scope);
                // a() runs on the scope after the target's f.
                scope.a();
                return unit;
            case 18:
                t1.n0_2 layer = (t1.n0_2) obj;
                q1.n_2 shape = (q1.n_2) this.target;
                float density = q.e_2.d;
                // l receives s.b() scaled by the static factor q.e_2.d, so 4 × 2.5 gives 10. The
                // shape's fields a, b, c and d go to m, g, e and n.
                layer.l(layer.s.b() * density);
                layer.m(shape.a);
                layer.g(shape.b);
                layer.e(shape.c_3);
                layer.n(shape.d);
                return unit;
            case 19:
                t1.n0_2 graphicsLayer = (t1.n0_2) obj;
                t1.q0 properties = (t1.q0) this.target;
                graphicsLayer.i(properties.r);
                graphicsLayer.k(properties.s);
                graphicsLayer.c(properties.t);
                // r, s and h are always set to 0, whatever the properties hold.
                graphicsLayer.r(0.0f);
                graphicsLayer.s(0.0f);
                graphicsLayer.l(properties.u);
                graphicsLayer.h(0.0f);
                float targetValue = properties.v;
                // n and u are written directly, and bits 2048 and 524288 are set in d only when
                // the value changes, so an unchanged value leaves d alone.
                if (graphicsLayer.n != targetValue) {
                    graphicsLayer.d |= 2048;
                    graphicsLayer.n = targetValue;
                }
                graphicsLayer.q(properties.w);
                graphicsLayer.m(properties.x);
                graphicsLayer.g(properties.y);
                graphicsLayer.e(properties.z);
                graphicsLayer.n(properties.A);
                int targetFlags = properties.B;
                if (graphicsLayer.u != targetFlags) {
                    graphicsLayer.d |= 524288;
                    graphicsLayer.u = targetFlags;
                }
                return unit;
            case 20:
                // Cancels the signal only for a non-null Throwable; a null argument leaves it
                // untouched.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return unit;
            case 21:
                u2.v_2.f((u2.x_2) obj, ((u2.i_2) this.target).a);
                return unit;
            case 22:
                u2.v_2.c((u2.x_2) obj, (String) this.target);
                return unit;
            // Appends the target's current value, cast to Float, to the list obj and returns TRUE.
            case 23:
                ((List) obj).add((Float) ((y.x0_2) this.target).a());
                return Boolean.TRUE;
            case 24:
                v1.d_2 contentScope = (v1.d_2) obj;
                w1.b_2 layerOwner = (w1.b_2) this.target;
                t1.i_2 clipPath = layerOwner.l;
                // Clips to clipPath only when n and w are both set and a path exists; otherwise it
                // draws without the clip.
                if (layerOwner.n) {
                    if (layerOwner.w) {
                        if (clipPath != null) {
                            v1.DrawContext drawContext = contentScope.C();
                            // The value saved by o() is passed to c.l_2.x in finally, so that call
                            // runs even if drawing throws.
                            long savedState = drawContext.o();
                            drawContext.j().l();
                            try {
                                ((v1.DrawContext) ((m8.c_2) drawContext.e).e).j().f(clipPath);
                                layerOwner.c(contentScope);
                                // Returning inside try still runs the finally block before
                                // leaving.
                                return unit;
                            } finally {
                                c.l_2.x(drawContext, savedState);
                            }
                        }
                    }
                }
                layerOwner.c(contentScope);
                return unit;
            default:
                z1.d0_2 pointerEvent = (z1.d0_2) obj;
                z1.c_2 handler = (z1.c_2) this.target;
                // The handler's g sees each event before the optional listener i does.
                handler.g(pointerEvent);
                aa.c_2 listener = handler.i;
                if (listener != null) {
                    listener.f(pointerEvent);
                }
                return unit;
        }
    }
}
