package calls;

import app.call.CallMessageType;

/** A call signal as the call history pipeline reads it: its type and how long it stays valid. */
public interface CallSignal {
    CallMessageType getType();

    /** Milliseconds from the signal's creation to its expiry. */
    long getValidityMs();

    /** When the signal was created (epoch milliseconds). */
    long getCreatedAtMs();
}
