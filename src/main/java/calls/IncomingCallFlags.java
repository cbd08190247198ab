package calls;

import java.util.concurrent.atomic.AtomicBoolean;

/** Flags handed from the incoming-call notification to the incoming-call screen. */
public final class IncomingCallFlags {
    /**
     * Set when the user tapped "answer" on the notification; the screen clears it on resume and
     * then requests permissions or accepts.
     */
    public static final AtomicBoolean pendingAccept = new AtomicBoolean(false);

    private IncomingCallFlags() {}
}
