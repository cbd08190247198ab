/*
 * Supplies the current instant from the system clock through one shared, stateless Function0.
 */
package app.chat;

import java.time.Instant;

import kotlin.jvm.functions.Function0;

/** The clock: the current instant. */
public final class NowSupplier implements Function0<Object> {
    public static final NowSupplier INSTANCE = new NowSupplier();

    private NowSupplier() {
    }

    @Override
    public Object invoke() {
        // Reads the system UTC clock anew on each call; nothing is cached.
        return Instant.now();
    }
}
