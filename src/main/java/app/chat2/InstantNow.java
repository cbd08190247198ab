/*
 * Singleton function reference whose invoke returns the current Instant. It can be called as an
 * Action or through a().
 */
package app.chat2;

import functions.Action;
import runtime.FunctionRef;

import java.time.Instant;

public final class InstantNow extends FunctionRef implements Action, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }

    /**
     * The metadata passed to FunctionRef describes Instant.now taking no arguments.
     */
    public static final app.chat2.InstantNow instance =
            new app.chat2.InstantNow(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    @java.lang.Override
    public final java.lang.Object invoke() {
        java.time.Instant instant = java.time.Instant.now();
        return instant;
    }

    public InstantNow(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
