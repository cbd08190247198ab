/*
 * Zero-argument function object bound to SystemClock.elapsedRealtime and shared through the single
 * elapsedClock instance; each call to a() reads the clock anew and returns the value boxed as a
 * Long.
 */
package app.chat3;

import android.os.SystemClock;

public final class ElapsedRealtimeReference extends ba.i_2 implements aa.a_2 {
    public static final ElapsedRealtimeReference elapsedClock = new ElapsedRealtimeReference(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
