/*
 * Holds one process-wide AtomicBoolean, initially false, in a static field.
 */
package app.call;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionGate {
    public static final AtomicBoolean active = new AtomicBoolean(false);
}
