/*
 * Supplies a default value chosen by an integer kind each time a() is called. Most kinds return a
 * constant or a newly built object, and a few return w0.p_2.z applied to FALSE or null. Kind 8,
 * and any kind outside 0..28, never produce a value and throw instead.
 */
package app.chat3;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.UUID;

public final class DefaultValueProvider implements aa.a_2 {
    /**
     * Fixed at construction. Only kinds 0 through 28 have a branch in a().
     */
    public final int kind;

    public DefaultValueProvider(int n2) {
        this.kind = n2;
    }

    /**
     * The database argument is not read. Kind is always 14, so a() returns a new y5.g_2(0).
     */
    public DefaultValueProvider(WorkDatabase_Impl impl) {
        this.kind = 14;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                // Unknown kinds call w0.k_2.b with this message and then throw b9.p_2. A bad kind
                // therefore fails on first use, not at construction.
                w0.k_2.b("Unexpected call to default provider");
                throw new b9.p_2();
            }
            case 28: {
                w0.s_2 local = u4.a_2.a;
                return null;
            }
            case 27: {
                return new t0.p5_2();
            }
            case 26: {
                return v0.h0_2.a;
            }
            case 25: {
                return new j3.f_2(0);
            }
            case 24: {
                return new t0.j3_2();
            }
            case 23: {
                return new t0.e3_2();
            }
            case 22: {
                // Each call yields a different random UUID, and nothing is cached between calls.
                return UUID.randomUUID();
            }
            case 21: {
                return t0.e2_2.a;
            }
            case 20: {
                w0.l2_2 local = t0.b1_2.a_3;
                return Boolean.FALSE;
            }
            case 19: {
                return new j3.f_2(48);
            }
            case 18: {
                k2.s_2 local = t0.a1_2.a_3;
                return Boolean.TRUE;
            }
            case 17: {
                w0.l2_2 local = t0.h0_2.a;
                return Boolean.TRUE;
            }
            case 16: {
                return t0.h0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            }
            case 15: {
                float value = t0.i_2.a;
                return t0.o0_2.a_3;
            }
            case 14: {
                return new y5.g_2(0);
            }
            case 13: {
                w0.s_2 local = r4.a_2.a;
                return null;
            }
            case 12: {
                float value = r.k0_2.a;
                return Boolean.TRUE;
            }
            case 11: {
                return new p.u1_2(0);
            }
            case 10: {
                return new p.i1_2();
            }
            case 9: {
                w0.s_2 local = p.w0_2.a;
                return p.e0_2.a;
            }
            case 8: {
                // Kind 8 always throws IllegalStateException and never returns a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 7: {
                return o0.g_2.a;
            }
            case 6: {
                w0.s_2 local = o0.f0_2.a;
                return null;
            }
            case 5: {
                sa.f_2 dispatcher = la.n0_2.a;
                return sa.e_2.f;
            }
            case 4: {
                w0.l2_2 local = PlayerScreens.defaultLocal;
                return null;
            }
            case 3: {
                return w0.p_2.z(Boolean.FALSE);
            }
            case 2: {
                ScreenDefaults.Companion.getClass();
                return ScreenDefaults.initial();
            }
            case 1: {
                return w0.p_2.z(null);
            }
            // Case 0 has no body and drops out of the switch to the return below, giving the same
            // result as kind 3.
            case 0:
        }
        return w0.p_2.z(Boolean.FALSE);
    }
}
