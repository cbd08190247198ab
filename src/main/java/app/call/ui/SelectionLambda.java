/*
 * A two-argument callback whose kind picks the body that e runs. Kind 0 passes a modifier to
 * HandleShapes.drawHandle, wrapping the handle in a sized node when position holds an explicit
 * size. Kinds 1 and 2 hand position and modifier to PlaceholderBox and PlaceholderLine. The first
 * constructor always sets kind 0.
 */
package app.call.ui;

import chatui.PlaceholdersKt;

public final class SelectionLambda implements aa.e_2 {
    public final int kind;
    public final long position;
    public final m1.q_2 modifier;

    public SelectionLambda(long position, m1.q_2 modifier) {
        this.kind = 0;
        this.position = position;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        int kind = this.kind;
        w0.e0_2 composer = (w0.e0_2) p1;
        Integer changed = (Integer) p2;
        switch (kind) {
            case 0:
                {
                    int flags = changed;
                    // When S reports false the body is skipped and V is called instead; for
                    // example, flags 2 makes the second argument false.
                    if (composer.S(flags & 1, (flags & 3) != 2)) {
                        long size = this.position;
                        m1.q_2 modifier = this.modifier;
                        // This sentinel value means that no explicit size was given.
                        if (size != 9205357640488583168L) {
                            composer.b0(-1244013944);
                            // j3.h_2.b and a split the packed size into the two values given to
                            // v.f1_2.k, so the size is applied to the wrapper node rather than to
                            // the handle.
                            m1.q_2 sized = v.f1_2.k(modifier, j3.h_2.b(size), j3.h_2.a(size), 0.0F, 0.0F, 12);
                            k2.z0_2 policy = v.n_2.d(m1.b_2.e, false);
                            int cachedValue = Long.hashCode(composer.T);
                            w0.k1_2 locals = composer.l();
                            m1.q_2 modifier$iv = m1.a_2.c(sized, composer);
                            m2.g_2.a.getClass();
                            m2.d0_2 factory = m2.f_2.b;
                            composer.e0();
                            // The composer's S field picks between k(factory) and o0 before the
                            // node's values are set.
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.o0();
                            }
                            w0.p_2.G(m2.f_2.e, policy, composer);
                            w0.p_2.G(m2.f_2.d, locals, composer);
                            Integer hashKey = cachedValue;
                            w0.p_2.G(m2.f_2.f, hashKey, composer);
                            w0.p_2.C(composer, m2.f_2.g);
                            w0.p_2.G(m2.f_2.c, modifier$iv, composer);
                            // The handle gets a null modifier here because the caller's modifier
                            // was already applied to the enclosing node. The p(true) and p(false)
                            // that follow balance e0 and b0.
                            HandleShapes.drawHandle(null, composer, 0, 1);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(-1243644858);
                            HandleShapes.drawHandle(modifier, composer, 0, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // getClass only forces a null check on the flag argument; the result of I(49)
                    // is passed on in its place.
                    changed.getClass();
                    int it = w0.p_2.I(49);
                    PlaceholdersKt.PlaceholderBox(this.position, this.modifier, composer, it);
                    break;
                }
            default:
                {
                    changed.getClass();
                    int it2 = w0.p_2.I(49);
                    PlaceholdersKt.PlaceholderLine(this.position, this.modifier, composer, it2);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The third argument is ignored. Kind selects the body in e, and any value other than 0 and 1
     * runs the PlaceholderLine body.
     */
    public SelectionLambda(long position, m1.q_2 modifier, int unused, int kind) {
        this.kind = kind;
        this.position = position;
        this.modifier = modifier;
    }
}
