/*
 * Composable lambda that calls one of three list layouts again with the arguments it captured,
 * with the classId set by the constructor choosing which. The first two constructors take the same
 * parameter types in different orders, so the argument order alone decides whether classId is 0 or
 * 1. e casts each Object field back to the type its constructor received and calls t3.i_2.a,
 * t4.f_2.a or f3_2.b.
 */
package lazylist;

import t0.f3_2;
import t1.p0;
import v.x0_2;
import w0.e0_2;

public final class LazyLayoutLambda implements aa.e_2 {
    public final int classId;
    /**
     * These Object fields hold different types for each classId, and the casts in e only fit
     * values stored by the constructor that set the same classId.
     */
    public final Object state;
    public final m1.q_2 modifier;
    public final boolean reverseLayout;
    public final Object arrangement;
    public final Object alignment;
    public final Object flingBehavior;
    public final Object overscrollEffect;
    public final x0_2 contentPadding;
    public final m9.c_2 content;
    public final int changed;
    public final int changedDefaults;

    public LazyLayoutLambda(m1.q_2 modifier, ImageLoader state, x0_2 contentPadding, v.g_2 arrangement, m1.c_2 alignment, r.x0_2 flingBehavior, boolean reverseLayout, p.i_2 overscrollEffect, aa.c_2 content, int changed, int changedDefaults) {
        this.classId = 0;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * Same parameter types as the constructor above, but with fling, reverse and overscroll placed
     * before alignment and arrangement; the changed flags are stored as given.
     */
    public LazyLayoutLambda(m1.q_2 modifier, ImageLoader state, x0_2 contentPadding, r.x0_2 flingBehavior, boolean reverseLayout, p.i_2 overscrollEffect, m1.c_2 alignment, v.g_2 arrangement, aa.c_2 content, int changed, int changedDefaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.overscrollEffect = overscrollEffect;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.content = content;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * Takes an aa.a_2 state, an aa.f_2 content, and t1 and t0 types for arrangement, alignment and
     * fling.
     */
    public LazyLayoutLambda(aa.a_2 state, m1.q_2 modifier, boolean reverseLayout, p0 arrangement, t0.q_2 alignment, t0.v_2 flingBehavior, p.u_2 overscrollEffect, x0_2 contentPadding, aa.f_2 content, int changed, int changedDefaults) {
        this.classId = 2;
        this.state = state;
        this.modifier = modifier;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.overscrollEffect = overscrollEffect;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                e0_2 composer = (e0_2) obj;
                // The low bit of changed is set before it goes through w0.p_2.I, while
                // changedDefaults is passed as it is in this branch.
                int i2 = w0.p_2.I(this.changed | 1);
                ImageLoader imageLoader = (ImageLoader) this.state;
                t3.i_2.a(i2, this.changedDefaults, (aa.c_2) this.content, (m1.c_2) this.alignment, this.modifier, (p.i_2) this.overscrollEffect, (r.x0_2) this.flingBehavior, (v.g_2) this.arrangement, this.contentPadding, composer, imageLoader, this.reverseLayout);
                break;
            case 1:
                e0_2 composer2 = (e0_2) obj;
                int i = w0.p_2.I(this.changed | 1);
                // Unlike case 0, this branch also passes changedDefaults through w0.p_2.I.
                int i3 = w0.p_2.I(this.changedDefaults);
                ImageLoader imageLoader2 = (ImageLoader) this.state;
                t4.f_2.a(i, i3, (aa.c_2) this.content, (m1.c_2) this.alignment, this.modifier, (p.i_2) this.overscrollEffect, (r.x0_2) this.flingBehavior, (v.g_2) this.arrangement, this.contentPadding, composer2, imageLoader2, this.reverseLayout);
                break;
            default:
                e0_2 composer3 = (e0_2) obj;
                // The default branch covers classId 2. It puts the state first and passes the
                // composer and flags last, with changedDefaults left as it is.
                f3_2.b((aa.a_2) this.state, this.modifier, this.reverseLayout, (p0) this.arrangement, (t0.q_2) this.alignment, (t0.v_2) this.flingBehavior, (p.u_2) this.overscrollEffect, this.contentPadding, (aa.f_2) this.content, composer3, w0.p_2.I(this.changed | 1), this.changedDefaults);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
