/*
 * Holds one shared LOCK value built through a.a_2.B in SYNCHRONIZED lazy mode from
 * ValueSupplier(12).
 */
package app.call;

import app.dispatch.ValueSupplier;
import kotlin.LazyThreadSafetyMode;

public abstract class CallLocks {
    public static final Object LOCK = a.a_2.B(LazyThreadSafetyMode.SYNCHRONIZED, new ValueSupplier(12));
}
