/*
 * A single class holds several composable bodies. The kind is chosen at construction: 0 or 1 from
 * the shorter constructors, or any value from the three-argument one. In e, kind 0 emits a layout
 * node with a fixed modifier chain and runs scope inside it, while every other kind passes scope
 * to a helper along with a fixed value.
 */
package app.chat3;

// Composable content bodies; kind selects which one runs.
public final class PipelineFunction implements aa.e_2 {
    /**
     * Values other than 0, 1 and 2 all fall through to the default branch.
     */
    public final int kind;
    public final g1.f_2 scope;

    public PipelineFunction(g1.f_2 scope) {
        this.kind = 0;
        this.scope = scope;
    }

    /**
     * p1 is the composer and p2 the changed-bits mask; every branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object e(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2) p1;
                int changed = ((Integer) p2).intValue();
                // With changed = 2, the arguments are 0 and false; when composer.S returns false,
                // the node is skipped and composer.V() runs instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    m1.q_2 modifier = n2.l0_2.v(p.n_2.f(
                        q1.g_2.a(v.b_2.s(v.f1_2.c, 2), c0.e_2.a(14)),
                        AppColors.background(composer), t1.d0_2.b
                    ), "video-call-local-preview-clipped-content");

                    k2.z0_2 measurePolicy = v.n_2.d(m1.b_2.d, false);

                    // The composer's key T is folded to an int and later written to the node
                    // together with the measure policy and the modifier.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w0.k1_2 compositionContext = composer.l();
                    m1.q_2 composed = m1.a_2.c(modifier, composer);
                    m2.g_2.a.getClass();
                    m2.d0_2 factory = m2.f_2.b;
                    composer.e0();
                    // The composer.S field picks between composer.k(factory) and composer.o0();
                    // the property writes that follow run on both paths.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(m2.f_2.e, measurePolicy, composer);
                    w0.p_2.G(m2.f_2.d, compositionContext, composer);
                    w0.p_2.G(m2.f_2.f, Integer.valueOf(compositeKeyHash), composer);
                    w0.p_2.C(composer, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, composed, composer);
                    // scope.e runs after the node's properties are set and before
                    // composer.p(true), so its output belongs to this node.
                    scope.e(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                w0.e0_2 composer = (w0.e0_2) p1;
                int changed = ((Integer) p2).intValue();
                float spacing = t0.i_2.a;
                float dividerSpacing = t0.i_2.a;
                t0.i_2.b(this.scope, composer, w0.p_2.I(439));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                w0.e0_2 composer = (w0.e0_2) p1;
                int changed = ((Integer) p2).intValue();
                t0.p3_2.a(this.scope, composer, w0.p_2.I(55));
                return kotlin.Unit.INSTANCE;
            }
            // Covers kind 3 and every other value passed to the three-argument constructor.
            default: {
                w0.e0_2 composer = (w0.e0_2) p1;
                int changed = ((Integer) p2).intValue();
                y.p_2.c(this.scope, composer, w0.p_2.I(7));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument only selects this overload and is never read; the kind is always 1.
     */
    public PipelineFunction(g1.f_2 scope, int ignored) {
        this.kind = 1;
        float spacing = t0.i_2.a;
        float dividerSpacing = t0.i_2.a;
        this.scope = scope;
    }

    /**
     * Takes kind unchecked; the second int argument is never read.
     */
    public PipelineFunction(g1.f_2 scope, int ignored, int kind) {
        this.kind = kind;
        this.scope = scope;
    }
}
