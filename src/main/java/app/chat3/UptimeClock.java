/*
 * Wraps SystemClock.uptimeMillis() as a Function0 that returns a boxed Long; INSTANCE passes arity
 * 0, the method's name and its JVM signature to ba.i_2.
 */
package app.chat3;

import aa.Function0;
import android.os.SystemClock;

public final class UptimeClock extends ba.i_2 implements Function0 {
    public static final UptimeClock INSTANCE = new UptimeClock(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);

    @Override
    public final Object a() {
        return SystemClock.uptimeMillis();
    }

    public UptimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
