/*
 * Implements p0 so that every call to a returns a new i0_2 wrapping the stored provider, ignoring
 * its size, direction and density arguments.
 */
package app.call.ui;

import j3.c_2;
import j3.m_2;
import t1.d0_2;
import t1.i0_2;
import t1.i_2;
import t1.p0;

public final class LayoutPolicyProvider implements p0 {
    public final i_2 provider;

    public LayoutPolicyProvider(i_2 provider) {
        this.provider = provider;
    }

    @Override
    public final d0_2 a(long size, m_2 direction, c_2 density) {
        return new i0_2(this.provider);
    }
}
